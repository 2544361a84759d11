package app.remote2;

/** Opens data sources for a loader. */
public interface DataSourceSupplier {
}

package app.remote2;

/** Makes the objects a fetcher loads into. */
public interface ObjectFactory {
}

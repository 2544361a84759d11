package app.remote2;

/** Supplies one object on demand. */
public interface SupplierHolder {
    Object get();
}

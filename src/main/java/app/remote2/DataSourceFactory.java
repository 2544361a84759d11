package app.remote2;

import android.content.Context;

/** A data-source supplier bound to a context. */
public final class DataSourceFactory {
    public final Context context;
    public final DataSourceSupplier supplier;

    public DataSourceFactory(Context context, DataSourceSupplier supplier) {
        this.context = context;
        this.supplier = supplier;
    }
}

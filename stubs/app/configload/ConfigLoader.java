// Stand-in for the Firebase copy (not served): loads the stored ad config.
package app.configload;

import analytics.BaseApplication;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ConfigLoader {
    public static final ConfigLoader instance = new ConfigLoader();
    /** 0 loading, 2 done without a context. */
    public final AtomicInteger state = new AtomicInteger(1);
    public Task task;

    /** Parses the stored config JSON into its entries; an empty or bad text gives none. */
    public static ArrayList parse(String json, BaseApplication context) {
        return new ArrayList();
    }
}

/*
 * Exposes one shared TaskCallback instance and declares no methods of its own.
 */
package analytics;

import callbacks.TaskCallback;

public final class SharedInstance implements TaskCallback {
    public static final SharedInstance INSTANCE = new SharedInstance();
}

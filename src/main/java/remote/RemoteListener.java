package remote;

import android.os.IBinder;

/** The binder the IR blaster service calls back on. */
public interface RemoteListener extends IBinder {
}

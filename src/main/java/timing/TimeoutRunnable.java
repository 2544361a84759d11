package timing;

import android.os.Handler;

import props.PropertyMap;

/**
 * Watches the splash ad wait: checks once a second and stops re-posting itself when the
 * configured timeout (seconds) has passed since {@code startTime}.
 */
public class TimeoutRunnable implements Runnable {

    public final PropertyMap state;
    public final long startTime;
    public final int timeout;
    public final Handler handler;

    public TimeoutRunnable(PropertyMap state, long startTime, int timeout, Handler handler) {
        this.state = state;
        this.startTime = startTime;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (System.currentTimeMillis() - startTime < timeout * 1000L) {
            handler.postDelayed(this, 1000L);
        }
    }
}

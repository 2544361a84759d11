package lifecycle;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * The phone's IR blaster for the IR remote screens: attached while a screen is shown, it sends
 * one pattern (carrier frequency in Hz, on/off durations in microseconds) per key press.
 */
public final class ActivityHelper {

    public static ActivityHelper instance;

    private final ConsumerIrManager irManager;
    private boolean attached;

    private ActivityHelper(Context context) {
        irManager = (ConsumerIrManager) context.getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public static synchronized ActivityHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityHelper(context);
        }
        return instance;
    }

    public void attach() {
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    /** Sends the pattern when a screen is attached and the device has an IR emitter. */
    public void transmit(int frequency, int[] pattern) {
        if (attached && irManager != null && irManager.hasIrEmitter()) {
            irManager.transmit(frequency, pattern);
        }
    }
}

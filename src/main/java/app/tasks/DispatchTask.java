/*
 * Packages one deferred call and its arguments as a Runnable so an executor can run it later. Each
 * of the four constructors fixes kind and fills the shared target, value, callback and
 * timeoutMillis slots; run() switches on kind, casts the slots back to the types that constructor
 * stored, and forwards them. The slot roles differ per kind, so the casts in run() must stay in
 * step with the constructors.
 */
package app.tasks;

import serial.Payload;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable {

    // Selects which call run() forwards to.
    public final int kind;

    public final Object target;
    public final Object value;
    public final Object callback;
    /**
     * A long carried through unchanged and always passed to the forwarded call, in the last
     * position for kinds 0 to 2 and second for kind 3.
     */
    public final long timeoutMillis;

    /**
     * Kind 3: run() hands the metric type, this long, the payload and the name to
     * MetricReporter.report in that order.
     */
    public DispatchTask(metrics.MetricType metricType, long timeoutMillis, Payload payload, String name) {
        this.kind = 3;
        this.target = metricType;
        this.timeoutMillis = timeoutMillis;
        this.value = payload;
        this.callback = name;
    }

    public DispatchTask(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.target = cameraX;
        this.value = executor;
        this.timeoutMillis = timeoutMillis;
        this.callback = completer;
    }

    /**
     * Kind 1 swaps the slot use of kind 0: the future goes in target and the executor in value.
     */
    public DispatchTask(Executor executor, G4.a_2 future, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.kind = 1;
        this.value = executor;
        this.target = future;
        this.callback = completer;
        this.timeoutMillis = timeoutMillis;
    }

    public DispatchTask(Context context, String str, SdkInitializationListener sdkInitializationListener, long timeoutMillis) {
        this.kind = 2;
        this.target = context;
        this.value = str;
        this.callback = sdkInitializationListener;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.callback;
                long cameraTimeout = this.timeoutMillis;
                CameraX.e((CameraX) this.target, (Executor) this.value, cameraTimeout, completer);
                return;
            case 1:
                CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) this.callback;
                long surfaceTimeout = this.timeoutMillis;
                Executor executor = (Executor) this.value;
                G4.a_2 future = (G4.a_2) this.target;
                DeferrableSurfaces.b(executor, future, completer2, surfaceTimeout);
                return;
            case 2:
                SdkInitializationListener sdkInitializationListener = (SdkInitializationListener) this.callback;
                long initTimeout = this.timeoutMillis;
                InMobiSdk.a((Context) this.target, (String) this.value, sdkInitializationListener, initTimeout);
                return;
            // Any kind other than 0, 1 or 2 lands here, and only the metric constructor produces
            // such a kind.
            default:
                Payload payload = (Payload) this.value;
                String name = (String) this.callback;
                reporting.MetricReporter.report((metrics.MetricType) this.target, this.timeoutMillis, payload, name);
                return;
        }
    }
}

/*
 * Runnable that hands a captured consumer and surface to SurfaceRequest.g when kind is 0, or to
 * SurfaceRequest.e for any other kind, keeping the consumer-then-surface argument order.
 */
package app.tasks;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceConsumerTask implements Runnable {
    public final Consumer consumer;
    public final Surface surface;
    public final int kind;

    public SurfaceConsumerTask(Consumer consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SurfaceRequest.g(this.consumer, this.surface);
                return;
            default:
                SurfaceRequest.e(this.consumer, this.surface);
                return;
        }
    }
}

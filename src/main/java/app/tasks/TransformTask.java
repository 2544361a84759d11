package app.tasks;

import androidx.camera.core.SurfaceRequest;

/**
 * Runnable that passes a captured listener and transformation info to SurfaceRequest.f when kind
 * is 0, or to SurfaceRequest.d otherwise, with the listener first in both cases.
 */
public final class TransformTask implements Runnable {

    public final int kind;

    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformTask(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SurfaceRequest.f(listener, info);
                return;
            default:
                SurfaceRequest.d(listener, info);
                return;
        }
    }
}

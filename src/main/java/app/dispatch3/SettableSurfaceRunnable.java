/*
 * Runnable bound to one SettableSurface: kind 0 passes it to SettableSurface.e, and any other kind
 * calls decrementUseCount on it once per run.
 */
package app.dispatch3;

import androidx.camera.core.processing.SettableSurface;

public final class SettableSurfaceRunnable implements Runnable {
    public final int kind;
    public final SettableSurface surface;

    public SettableSurfaceRunnable(SettableSurface settableSurface, int kind) {
        this.kind = kind;
        this.surface = settableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SettableSurface.e(this.surface);
                return;
            // Any kind other than 0, negatives included, takes this branch.
            default:
                this.surface.decrementUseCount();
                return;
        }
    }
}

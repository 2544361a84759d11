/*
 * Runnable that passes one stored G4.a_2 value to ImageCapture.c when kind is 0, and to
 * DeferrableSurfaces.d for any other kind.
 */
package app.tasks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.DeferrableSurfaces;

public final class ReleaseTask implements Runnable {

    public final int kind;

    public final G4.a_2 surface;

    public ReleaseTask(int kind, G4.a_2 surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageCapture.c(surface);
                return;
            default:
                DeferrableSurfaces.d(surface);
                return;
        }
    }
}

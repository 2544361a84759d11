/*
 * Forwards a session configuration error to one of three camera use-case handlers, chosen by an
 * integer kind fixed at construction. The constructor captures the use case, camera id, config
 * object and resolution, and onError passes them unchanged, together with the reported session
 * config and error. The use case and config are held as general types and cast only when an error
 * arrives, so their runtime types must match the kind or the cast throws ClassCastException.
 */
package app.tasks;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class ConfigErrorListener implements SessionConfig.ErrorListener {

    /**
     * 0 routes errors to the ImageAnalysis handler, 1 to ImageCapture, and any other value to
     * Preview.
     */
    public final int kind;

    public final UseCase useCase;
    public final String cameraId;
    public final Object config;
    public final Size resolution;

    public ConfigErrorListener(UseCase useCase, String cameraId, Object config, Size size, int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = size;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (kind) {
            case 0:
                ImageAnalysis.c((ImageAnalysis) this.useCase, this.cameraId, (ImageAnalysisConfig) this.config, this.resolution, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.n((ImageCapture) this.useCase, this.cameraId, (ImageCaptureConfig) this.config, this.resolution, sessionConfig, sessionError);
                return;
            default:
                Preview.b((Preview) this.useCase, this.cameraId, (PreviewConfig) this.config, this.resolution, sessionConfig, sessionError);
                return;
        }
    }
}

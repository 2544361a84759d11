/*
 * Stateless image-available listener that passes each reporting reader straight to ImageCapture.d.
 */
package app.tasks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageReleaseListener implements ImageReaderProxy.OnImageAvailableListener {

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.d(imageReaderProxy);
    }
}

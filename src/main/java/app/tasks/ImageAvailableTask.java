/*
 * Image-available listener that forwards the reporting reader to one of two handlers chosen by
 * kind: 0 passes it with a future completer to ImageCapture, and any other value passes it with a
 * MetadataImageReader. The target must have the type its kind expects, because it is cast on every
 * callback.
 */
package app.tasks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableTask implements ImageReaderProxy.OnImageAvailableListener {

    public final Object target;
    public final int kind;

    public ImageAvailableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (kind) {
            case 0:
                ImageCapture.a((CallbackToFutureAdapter.Completer) this.target, imageReaderProxy);
                return;
            default:
                MetadataImageReader.b((MetadataImageReader) this.target, imageReaderProxy);
                return;
        }
    }
}

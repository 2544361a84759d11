/*
 * Close listener that, when an image proxy closes, passes the two proxies captured at construction
 * plus the closed one to an ImageProcessingUtil function: kind 0 selects b, and any other value
 * selects a. Both branches keep the argument order first, second, closed.
 */
package app.tasks;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseTask implements ForwardingImageProxy.OnImageCloseListener {

    public final int kind;

    public final ImageProxy first;
    public final ImageProxy second;

    public ImageCloseTask(ImageProxy imageProxy, ImageProxy imageProxy2, int kind) {
        this.kind = kind;
        this.first = imageProxy;
        this.second = imageProxy2;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        switch (kind) {
            case 0:
                ImageProcessingUtil.b(this.first, this.second, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.first, this.second, imageProxy);
                return;
        }
    }
}

/*
 * Runnable that calls one of three static VideoCapture functions on the captured instance: a for
 * kind 0, h for kind 1, and e for any other kind. The same instance is passed each time run()
 * executes.
 */
package app.tasks;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureTask implements Runnable {

    public final int kind;

    public final VideoCapture videoCapture;

    public VideoCaptureTask(VideoCapture videoCapture, int kind) {
        this.kind = kind;
        this.videoCapture = videoCapture;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoCapture.a(this.videoCapture);
                return;
            case 1:
                VideoCapture.h(this.videoCapture);
                return;
            default:
                VideoCapture.e(this.videoCapture);
                return;
        }
    }
}

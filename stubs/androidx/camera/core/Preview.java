// Stand-in for CameraX (not served): the preview use case; shows nothing without a camera (h1; h2 may add members).
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public static void a(SurfaceProvider provider, SurfaceRequest request) {
        provider.onSurfaceRequested(request);
    }
}

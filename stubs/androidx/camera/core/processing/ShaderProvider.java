// Stand-in for CameraX (not served): only the members the app's merged lambdas call (h2).
package androidx.camera.core.processing;

public class ShaderProvider {
}

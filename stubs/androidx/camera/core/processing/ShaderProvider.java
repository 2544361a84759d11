// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.processing;

public class ShaderProvider {
}

package app.dispatch3;

import androidx.camera.core.processing.ShaderProvider;

public abstract class ShaderHelper {
    // Default: no custom fragment shader is provided.
    public static String buildShader(ShaderProvider shaderProvider, String first, String second) {
        // Arguments are ignored; callers always receive null here.
        return null;
    }
}

// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl;

public class Config {
    public static interface OptionMatcher {
        boolean onOptionMatched(androidx.camera.core.impl.Config.Option a0);
    }
    public static class Option {
    }
}

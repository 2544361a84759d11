// Stand-in for Audience Network SDK (not served): only the members the app's merged lambdas call.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory.Loader makeLoader(android.content.Context a0) { return null; }
    public static class Loader {
        public com.facebook.ads.MediaView.Api createMediaViewApi() { return null; }
    }
}

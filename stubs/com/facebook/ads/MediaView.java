// Stand-in for Audience Network SDK (not served): only the members the app's merged lambdas call.
package com.facebook.ads;

public class MediaView extends android.widget.FrameLayout {
    public Object mAdComponentViewApi;
    public com.facebook.ads.MediaView.Params mConstructorParams;
    public com.facebook.ads.MediaView.Api mMediaViewApi;
    public MediaView(android.content.Context a0) {
        super(a0);
    }
    public void attachAdComponentViewApi(java.lang.Object a0) {}
    public void removeAllViews() {}
    public static class Params {
        public android.content.Context getContext() { return null; }
    }
    public static class Api {
        public void initialize(Object a0, com.facebook.ads.MediaView a1) {}
    }
}

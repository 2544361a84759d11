package loaderstate;

import app.ads2.AdLoader;

/** The ad loader the app start sets up. */
public final class AdLoaderHolder {
    public static AdLoader loader;
}

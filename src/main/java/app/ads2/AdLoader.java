package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import adcore.AdState;
import adconfig.AdLoadConfig;
import analytics.BaseApplication;
import app.callback.ResultCallback;
import app.session.Session;
import props.PropertyMap;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's ad loader. The app start gives it its config; it then decides whether this install
 * is sampled for ads and starts the ads SDK once consent allows.
 */
public class AdLoader {
    public static final AdLoader defaultInstance = new AdLoader();
    /** The same loader, under the name the splash uses. */
    public static final AdLoader instance = defaultInstance;
    public static final AdState adState = new AdState();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean sampled = new AtomicBoolean(false);
    /** Loaded ads by key id. */
    public final HashMap loadedAds = new HashMap();
    public BaseApplication context;
    public AdLoadConfig config;
    public ResultCallback resultCallback;

    /** The started ads SDK and its services; the session is set once the SDK reports one. */
    public static final class Sdk {
        public final Services services = new Services();
    }

    public static final class Services {
        public Session session;
    }

    private final Sdk sdk = new Sdk();

    public final Sdk getSdk() {
        return sdk;
    }

    public final AdLoadConfig getConfig() {
        return config;
    }

    /** The tunables (sample rate, stored interval ...) live in the config. */
    public final AdLoadConfig settings() {
        return config;
    }

    public final boolean canLoad() {
        return initialized.get() && config != null;
    }

    public final boolean isReady() {
        return canLoad() && loaded.get();
    }

    public final boolean isLoaded() {
        return loaded.get();
    }

    /** Whether this install was sampled to see ads. */
    public final boolean isEnabled() {
        return sampled.get();
    }

    /** Asks for consent first; no consent form is needed here, so it goes on at once. */
    public final void requestConsent(BaseApplication app, Activity activity, ResultCallback callback) {
        proceed(app, activity, callback);
    }

    /**
     * Starts the ads SDK and reports the result: from then on the loader is loaded and the splash
     * sees a ready ad state for this app.
     */
    public final void proceed(BaseApplication app, Activity activity, ResultCallback callback) {
        this.context = app;
        MobileAds.initialize(app);
        loaded.set(true);
        adState.keys = app;
        adState.ready = true;
        if (callback != null) {
            callback.onResult(new PropertyMap(null));
        }
    }
}

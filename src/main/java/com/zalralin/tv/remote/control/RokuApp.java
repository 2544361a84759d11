/*
 * Application subclass that stores itself in a static field once its base context is attached,
 * installs MultiDex, and hands the base class's onCreate to a startup coroutine. The coroutine is
 * built from AppStartupLambda with this instance. That coroutine can reach the private
 * superOnCreate only through the public static invokeSuperOnCreate bridge. Two static lists hold
 * subscription SKU identifiers: five recurring ones and one lifetime one.
 */
package com.zalralin.tv.remote.control;

import kotlin.collections.CollectionsKt;

import device.DiscoveredDevice;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import coroutines.Coroutines;

import analytics.BaseApplication;

import java.util.ArrayList;

import app.init.AppStartupLambda;

public final class RokuApp extends BaseApplication {

    public static final ArrayList quarterlySkuIds;
    public static final ArrayList lifetimeSkuIds;
    public final String encodedKey = "YOUR_LICENSE_PUBLIC_KEY";
    public static int activeCount = 0;
    public static boolean debugEnabled;
    public static Application application = null;
    public static RokuApp instance;
    public static DiscoveredDevice cacheManager = null;

    static {
        // Both lists are filled once when the class loads, so they exist before any instance is
        // created.
        String[] elements = {"quarterly_vip", "yearly_vip", "premium_quarterly",
                "premium_monthly", "yearly_vip_offer"};
        quarterlySkuIds = CollectionsKt.arrayListOf(elements);

        String[] elements1 = {"lifetime_vip"};
        lifetimeSkuIds = CollectionsKt.arrayListOf(elements1);
    }

    /**
     * Public static entry for code outside this class, which cannot call the private superOnCreate
     * directly.
     */
    public static final void invokeSuperOnCreate(RokuApp app) {
        app.superOnCreate();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned before MultiDex.install and before onCreate, so the static reference is set
        // from the earliest lifecycle hook onward.
        application = this;
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        // super.onCreate() runs from the startup coroutine through invokeSuperOnCreate
        Coroutines.launch(new AppStartupLambda(this, null));
    }

    /**
     * Kept as its own method because super.onCreate() can only be written inside this class.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}

/*
 * Counts app launches and sets up Roku device discovery as a suspend lambda bound to RokuApp.
 * invokeSuspend increments the "csc" launch counter and mirrors it into RokuApp.activeCount. It
 * then increments a second counter, "app_start_num", which stops at 4. Finally it initializes
 * ConnectSDK's DiscoveryManager with RokuService over SSDP and hands the manager to the SyncLock
 * singleton. It finishes in one call without suspending.
 */
package app.init;

import app.cast.remote.SyncLock;

import app.util.MessagingUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import analytics.BaseApplication;
import app.ui.GeneralUtils;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.RokuService;
import com.zalralin.tv.remote.control.RokuApp;

public final class StartupCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuApp app;

    public StartupCountCoroutine(RokuApp rokuApp, Continuation continuation) {
        super(2, continuation);
        this.app = rokuApp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCountCoroutine(this.app, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        Application application = RokuApp.application;
        RokuApp rokuApp = this.app;
        // On the first run this reads the default 0 and stores 1; each later run adds one.
        int prefInt = MessagingUtils.getPrefInt(rokuApp, "csc", 0) + 1;
        RokuApp.activeCount = prefInt;
        MessagingUtils.putPrefInt(rokuApp, "csc", prefInt);
        int prefInt2 = MessagingUtils.getPrefInt(BaseApplication.getApplication(), "app_start_num", 0);
        // Caps the stored value at 4: from 0 it goes 1, 2, 3, 4 and then stays at 4 on every later
        // launch.
        if (prefInt2 < 4) {
            MessagingUtils.putPrefInt(BaseApplication.getApplication(), "app_start_num", prefInt2 + 1);
        }
        SyncLock syncLock = SyncLock.getInstance();
        // ConnectSDK needs init before getInstance, so this call must stay ahead of the
        // registration and lookup below.
        DiscoveryManager.init(rokuApp);
        DiscoveryManager.getInstance().registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        syncLock.discoveryManager = discoveryManager;
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        return Unit.INSTANCE;
    }
}

/*
 * Sets up Umeng analytics as a suspend lambda bound to RokuApp. It turns off SDK logging, stores
 * the app as EventTracker's context, initializes UMConfigure with an app key and channel string,
 * and switches MobclickAgent to automatic page collection. invokeSuspend runs once, without
 * suspending, and returns Unit.
 */
package app.init;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.ui.GeneralUtils;

import analytics.EventTracker;

import com.zalralin.tv.remote.control.RokuApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class UmengInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuApp app;

    public UmengInitCoroutine(RokuApp rokuApp, Continuation continuation) {
        super(2, continuation);
        this.app = rokuApp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UmengInitCoroutine(this.app, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UmengInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
        RokuApp rokuApp = this.app;
        // Storing the application object, not an activity, keeps this static context valid for the
        // whole process.
        EventTracker.context = rokuApp;
        UMConfigure.init(rokuApp, "YOUR_UMENG_APP_KEY", "GP", 1, "");
        MobclickAgent.setPageCollectionMode(pageMode);
        return Unit.INSTANCE;
    }
}

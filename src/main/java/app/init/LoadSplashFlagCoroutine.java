/*
 * Reads the boolean "splash_inter" from the app's private SharedPreferences file, which is named
 * after the package, and copies it into the static RokuApp.debugEnabled. It runs as a suspend
 * lambda. invoke builds a new instance with create and calls invokeSuspend once, which finishes
 * without suspending and returns Unit.
 */
package app.init;

import kotlin.Unit;

import app.ui.GeneralUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalralin.tv.remote.control.RokuApp;

public final class LoadSplashFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuApp app;

    public LoadSplashFlagCoroutine(RokuApp rokuApp, Continuation continuation) {
        super(2, continuation);
        this.app = rokuApp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSplashFlagCoroutine(this.app, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSplashFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        Application application = RokuApp.application;
        Context context = this.app;
        // The file name is the package name, so any code that writes this flag must open the same
        // file for the value to be seen here.
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean contains = sharedPref.contains("splash_inter");
        // A missing key yields false, the same result the default passed to getBoolean would give.
        RokuApp.debugEnabled = contains ? sharedPref.getBoolean("splash_inter", false) : false;
        return Unit.INSTANCE;
    }
}

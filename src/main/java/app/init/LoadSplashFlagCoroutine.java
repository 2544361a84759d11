package app.init;

import core.Unit;

import app.ui.GeneralUtils;

import coroutines.scope.CoroutineScope;

import coroutine.internal.SuspendLambda;

import coroutines.context.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;

import functions.Function2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalralin.tv.remote.control.RokuApp;

/**
 * Reads the splash_inter flag from the package-named preferences file into RokuApp.debugEnabled.
 */
public final class LoadSplashFlagCoroutine extends SuspendLambda implements Function2 {
    public final RokuApp app;

    public LoadSplashFlagCoroutine(RokuApp rokuApp, Continuation2 continuation2) {
        super(2, continuation2);
        this.app = rokuApp;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadSplashFlagCoroutine(this.app, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSplashFlagCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure. This body never suspends, so it runs
        // start to end in one call.
        GeneralUtils.throwOnFailure(obj);
        Application application = RokuApp.application;
        Context context = this.app;
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), 0);
        boolean contains = sharedPref.contains("splash_inter");
        // A missing key and a stored false both leave debugEnabled false.
        RokuApp.debugEnabled = contains ? sharedPref.getBoolean("splash_inter", false) : false;
        return Unit.INSTANCE;
    }
}

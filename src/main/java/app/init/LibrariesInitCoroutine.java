/*
 * Runs one step of app startup as a Kotlin suspend lambda bound to the RokuApp instance. It sets
 * up the LitePal database, starts two background jobs through ThreadUtils, and stores two "model"
 * directory paths in static fields of AppUiUtils. The coroutine machinery calls invoke, which
 * builds a fresh instance through create and runs invokeSuspend once with Unit. The body has no
 * suspension points, so it finishes in that single call and returns Unit.
 */
package app.init;

import app.callbacks.ClearHistoryTask;
import app.dispatch3.MultiTaskRunnable;
import analytics.BaseApplication;
import app.ui.AppUiUtils;
import app.ui.GeneralUtils;
import app.util2.ThreadUtils;
import app.util2.WebsiteRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.zalralin.tv.remote.control.RokuApp;

import math.MathUtils;

import java.io.File;
import java.util.ArrayList;

import org.litepal.LitePal;

public final class LibrariesInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuApp app;

    public LibrariesInitCoroutine(RokuApp rokuApp, Continuation continuation) {
        super(2, continuation);
        this.app = rokuApp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LibrariesInitCoroutine(this.app, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LibrariesInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        Context context = this.app;
        // The database is set up here, before the two background jobs below are started.
        LitePal.initialize(context);
        Application rokuApplication = RokuApp.application;
        Application application = BaseApplication.getApplication();
        ArrayList websites = WebsiteRepository.websiteList;
        ThreadUtils.runInBackground(new MultiTaskRunnable(application, 7));
        ThreadUtils.runInBackground(new ClearHistoryTask(4));
        StringBuilder builder = new StringBuilder().append(context.getCacheDir());
        String separator = File.separator;
        AppUiUtils.lastLanguage = MathUtils.concat(builder, separator, "model", separator);
        // Both paths end with a separator. For example, a files dir of /data/app/files gives
        // /data/app/files/model/, so a file name can be appended directly.
        AppUiUtils.lastValue = context.getFilesDir() + File.separator + "model" + File.separator;
        return Unit.INSTANCE;
    }
}

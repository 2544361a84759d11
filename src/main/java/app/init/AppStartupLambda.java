/*
 * Runs the application's startup as the body of a coroutine. It publishes the application
 * instance, starts four IO jobs, and configures the shared ads manager with billing SKU lists, an
 * API key, a tracker, an exception handler and a refresh scheduler before launching the manager's
 * setup and background tasks. It then logs a one-time analytics event when the app is opened on
 * the day after its first launch. Last, it builds ad request settings, resolves them into an
 * AdLoadConfig for the shared AdLoader, and queues load events and pool tasks, with the manager's
 * initialized flag blocking a second run.
 */
package app.init;

import ads.sdk.core.BackgroundTask;
import ads.sdk.core.ExceptionHandler;
import ads.sdk.core.SdkEngine;
import ads.sdk.core.SetupTask;
import ads.sdk.core.auth.ApiKey;
import ads.sdk.core.platform.BillingConfig;
import ads.sdk.core.platform.LifecycleTracker;
import ads.sdk.core.platform.SdkPrefs;
import ads.sdk.core.refresh.RefreshPolicy;
import ads.sdk.core.refresh.RefreshScheduler;

import adconfig.AdLoadConfig;
import adconfig.AdLoadEvent;
import adconfig.AdRequestConfig;

import app.ads2.AdLoader;
import app.ads2.ContextRunnable;
import app.ads2.TaskRunnable;

import ads.unit.AdUnitIds;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import crypto.XorCipher;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.Dispatchers;

import analytics.EventTracker;

import app.concurrent.MainThreadExecutor;

import kotlin.jvm.functions.Function2;

import helpers.AdHelper;

import identity.AppIdentity;
import identity.IdentityConstants;

import lambdas.IndexedCallback;

import loaderstate.AdLoaderHolder;

import manager.AdsInitializer;
import manager.AdsManager;
import manager.AdsManagerHolder;
import manager.ManagerOptions;

import openad.OpenAdConfig;

import options.ResolvedOptions;

import app.ads3.PendingAdQueue;

import policy.AdPolicy;

import pool.ListHolder;

import prefs.PrefsHelper;

import publisher.InnerPublisher;
import roku.remote.ads.TimeoutProvider;

import app.ui.GeneralUtils;

import retry.RetryPolicy;


import store.StringHolder;

import app.dispatch.TaskDispatcher;

import tracking.TrackerOptions;

import core.AdUnit;

import wrapper.AdWrapperConfig;
import wrapper.AdWrapperEntry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two-argument suspend lambda; scope holds the receiver passed to create, and app is the
 * application that the body configures.
 */
public final class AppStartupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final RokuApp app;

  public AppStartupLambda(RokuApp rokuApp, Continuation continuation) {
    super(2, continuation);
    this.app = rokuApp;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each invocation gets a fresh instance, so every run keeps its own scope; the receiver obj is
    // stored in scope for invokeSuspend to read.
    AppStartupLambda appStartupLambda = new AppStartupLambda(this.app, continuation);
    appStartupLambda.scope = obj;
    return appStartupLambda;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The body has no suspension points, so calling invokeSuspend here runs the whole startup to
    // completion before Unit is returned.
    AppStartupLambda appStartupLambda =
        (AppStartupLambda) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    appStartupLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    GeneralUtils.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    RokuApp rokuApp2 = this.app;
    // The static instance is set before anything else, so the jobs launched below and any later
    // code can already reach the application through it.
    RokuApp.instance = rokuApp2;
    RokuApp.invokeSuperOnCreate(rokuApp2);
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    // The four jobs run concurrently on the IO dispatcher and are not awaited, so nothing later in
    // this method may rely on their results.
    Coroutines.launchIo(coroutineScope, dispatcher, new LoadSplashFlagCoroutine(rokuApp2, null), 2);
    Coroutines.launchIo(coroutineScope, dispatcher, new UmengInitCoroutine(rokuApp2, null), 2);
    Coroutines.launchIo(coroutineScope, dispatcher, new LibrariesInitCoroutine(rokuApp2, null), 2);
    Coroutines.launchIo(coroutineScope, dispatcher, new StartupCountCoroutine(rokuApp2, null), 2);
    XorCipher.decode(new byte[] {}, new byte[] {});
    String packageName = rokuApp2.getPackageName();
    // Exactly the first five quarterly SKU ids are copied; list.get throws
    // IndexOutOfBoundsException if the list holds fewer than five.
    Object[] skuIds = new String[5];
    List list = RokuApp.quarterlySkuIds;
    skuIds[0] = list.get(0);
    skuIds[1] = list.get(1);
    skuIds[2] = list.get(2);
    skuIds[3] = list.get(3);
    skuIds[4] = list.get(4);
    List skuList = Arrays.asList(skuIds);
    // The copies are mutable ArrayLists, and arrayList2 stays empty; all three reach BillingConfig
    // below in the order quarterly, empty, lifetime.
    ArrayList arrayList = new ArrayList<>(skuList);
    // Only the first lifetime SKU id is used, and get(0) throws if that list is empty.
    List lifetimeList = Arrays.asList(new String[] {(String) RokuApp.lifetimeSkuIds.get(0)});
    ArrayList arrayList3 = new ArrayList<>(lifetimeList);
    ArrayList<String> arrayList2 = new ArrayList<>();
    AdsInitializer adsInitializer = new AdsInitializer();
    XorCipher.decode(new byte[] {}, new byte[] {});
    TrackerOptions trackerOptions = new TrackerOptions(6);
    EventTracker eventTracker = new EventTracker(trackerOptions);
    // The identity captures the running package name; it is checked against the default package
    // below and later handed to the refresh scheduler.
    AppIdentity appIdentity = new AppIdentity(packageName);
    XorCipher.decode(new byte[] {},
        new byte[] {});
    XorCipher.decode(new byte[] {}, new byte[] {});
    XorCipher.decode(new byte[] {}, new byte[] {});
    XorCipher.decode(new byte[] {},
        new byte[] {});
    XorCipher.decode(new byte[] {},
        new byte[] {});
    XorCipher.decode(new byte[] {},
        new byte[] {});
    ManagerOptions managerOptions = new ManagerOptions();
    byte[] bs = {};
    XorCipher.decode(bs, new byte[] {});
    XorCipher.decode(new byte[] {}, new byte[] {});
    String defaultPackage = IdentityConstants.DEFAULT_PACKAGE;
    // Startup stops with IllegalArgumentException if the package equals the default constant or
    // the app has no encoded key; both checks run before any manager field is written.
    if (Intrinsics.areEqual(appIdentity.packageName, defaultPackage)) {
      String message = XorCipher.decode(new byte[] {}, new byte[] {});
      throw new IllegalArgumentException(message);
    }
    String str = rokuApp2.encodedKey;
    if (str == null) {
      String message = XorCipher.decode(new byte[] {}, new byte[] {});
      throw new IllegalArgumentException(message);
    }
    ApiKey apiKey = new ApiKey(str);
    XorCipher.decode(new byte[] {}, new byte[] {});
    managerOptions.apiKey = apiKey;
    String resetKey = XorCipher.decode(new byte[] {}, new byte[] {});
    // Mode 4 is Context.MODE_MULTI_PROCESS; commit writes synchronously, so the -1 is stored
    // before the engine is created.
    SharedPreferences.Editor editor = rokuApp2.getSharedPreferences(SdkPrefs.NAME, 4).edit();
    editor.putInt(resetKey, -1);
    editor.commit();
    // The manager comes from a process-wide holder, so the fields assigned here are shared with
    // any other code that reads that holder.
    AdsManager adsManager = AdsManagerHolder.INSTANCE;
    XorCipher.decode(new byte[] {}, new byte[] {});
    adsManager.tracker = eventTracker;
    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
    ExceptionHandler exceptionHandler = new ExceptionHandler(handlerKey);
    XorCipher.decode(new byte[] {}, new byte[] {});
    adsManager.exceptionHandler = exceptionHandler;
    // The manager may only be set up once.
    if (adsManager.initialized) {
      String message = XorCipher.decode(new byte[] {}, new byte[] {});
      throw new IllegalArgumentException(message);
    }
    // The flag is set before the engine is built, so a second run fails at the check above even if
    // a later step throws.
    adsManager.initialized = true;
    // One BillingConfig is kept both locally and on the manager; the engine receives it together
    // with the manager and the options resolved from managerOptions, which by now carry the API
    // key.
    BillingConfig billingConfig =
        adsManager.billingConfig =
            new BillingConfig(rokuApp2, null, arrayList, arrayList2, arrayList3);
    ResolvedOptions resolvedOptions = managerOptions.build();
    adsManager.engine = new SdkEngine(rokuApp2, billingConfig, adsManager, resolvedOptions);
    managerOptions.build();
    rokuApp2.registerActivityLifecycleCallbacks(new LifecycleTracker());
    if (adsManager.billingConfig == null) {
      Intrinsics.throwUninitializedPropertyAccessException(
          XorCipher.decode(new byte[] {}, new byte[] {}));
      throw null;
    }
    RefreshPolicy refreshPolicy = new RefreshPolicy();
    RefreshScheduler refreshScheduler = new RefreshScheduler(refreshPolicy);
    // Refresh every 8 hours.
    refreshScheduler.schedule(appIdentity, rokuApp2, 28800000L);
    // The scheduler is stored on the manager before the manager's tasks are launched below.
    adsManager.refreshScheduler = refreshScheduler;
    CoroutineContext coroutineContext = Dispatchers.getDefault();
    // Both tasks use the manager as scope and the default dispatcher combined with the manager's
    // job, so they are tied to that job; neither is awaited, and SetupTask also receives
    // managerOptions.
    Coroutines.launch(
        adsManager,
        coroutineContext.plus(adsManager.job()),
        0,
        new SetupTask(adsManager, managerOptions, null),
        2);
    Coroutines.launch(
        adsManager,
        coroutineContext.plus(adsManager.job()),
        0,
        new BackgroundTask(adsManager, null),
        2);
    // Publishes the initializer created earlier as the shared instance; str4 is the preference key
    // of the already-logged flag.
    AdsInitializer.instance = adsInitializer;
    String str4 = AdsInitializer.prefKey;
    SharedPreferences sharedPreferences = rokuApp2.getSharedPreferences(PrefsHelper.PREF_NAME, 0);
    // Logs a one-time event when the app is opened exactly one day after the stored first date.
    checkNextDay:
    {
      // Runs when the flag is absent or stored as false; once it is committed as true, this block
      // is skipped on every later start.
      if (sharedPreferences.contains(str4) ? !sharedPreferences.getBoolean(str4, false) : true) {
        String datePattern = XorCipher.decode(new byte[] {},
            new byte[] {});
        Locale locale = Locale.getDefault();
        // Today's date is formatted with the decoded pattern in the default locale, and the same
        // text is parsed back below for the comparison.
        String today = new SimpleDateFormat(datePattern, locale).format(new Date());
        String dateKey = AdsInitializer.dateKey;
        String savedDate = PrefsHelper.getStringPref(rokuApp2, dateKey, null);
        if (savedDate == null) {
          // On the first start only the date is recorded, so the event cannot fire during that
          // run.
          PrefsHelper.putStringPref(rokuApp2, dateKey, today);
        } else {
          try {
            String pattern = XorCipher.decode(new byte[] {},
                new byte[] {});
            Locale locale1 = Locale.getDefault();
            DateFormat format = new SimpleDateFormat(pattern, locale1);
            Date date = format.parse(savedDate);
            // Counts whole days between the two parsed dates, truncated by integer division:
            // 86,400,000 ms / 86,400,000 = 1 fires the event, while gaps of 0 or 2 days leave the
            // flag unset. A parse failure also skips the event without rethrowing.
            if ((format.parse(today).getTime() - date.getTime()) / 86400000L != 1L) {
              break checkNextDay;
            }
          } catch (Exception e) {
            break checkNextDay;
          }
          FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(rokuApp2);
          String eventName = XorCipher.decode(new byte[] {},
              new byte[] {});
          // The event is sent with no parameters, then the flag is committed so the event is
          // logged at most once for these preferences.
          firebaseAnalytics.logEvent(eventName, null);
          SharedPreferences.Editor editor2 =
              rokuApp2.getSharedPreferences(PrefsHelper.PREF_NAME, 0).edit();
          editor2.putBoolean(str4, true);
          editor2.commit();
        }
      }
    }
    // The default loader is used only when the holder is empty; if the result is still null, all
    // of the ad setup below is skipped.
    if (AdLoaderHolder.loader == null) {
      AdLoaderHolder.loader = AdLoader.defaultInstance;
    }
    AdLoader adLoader2 = AdLoaderHolder.loader;
    if (adLoader2 != null) {
      InnerPublisher innerPublisher = InnerPublisher.wrapper;
      // Because target was just set to a non-null loader, the else branch runs and settings starts
      // from the listed defaults.
      innerPublisher.target = adLoader2;
      AdRequestConfig settings;
      if ((AdLoader) innerPublisher.target == null) {
        settings = null;
      } else {
        settings = new AdRequestConfig();
        settings.timeout = 6000L;
        settings.retryPolicy = null;
        settings.pendingQueue = null;
        settings.timeoutProvider = null;
        settings.secondaryTimeout = null;
        settings.openAdConfig = null;
        settings.listenerHolder = null;
        settings.dataStore = null;
        settings.pool = null;
        settings.cacheLimit = -1;
        settings.ratio = 1.0F;
        settings.analyticsPolicy = null;
      }
      if (settings == null) {
        settings = null;
      }
      // These override the defaults with a 10 s timeout, a cache limit of 3000 and a ratio of 0.3,
      // which later becomes the sample rate of the AdLoadConfig.
      settings.timeout = 10000L;
      settings.cacheLimit = 3000;
      settings.ratio = 0.3F;
      // Retry policy for the first ad unit, allowing at most two retries.
      RetryPolicy retryPolicy = new RetryPolicy();
      retryPolicy.adUnit = AdUnitIds.firstAdUnit;
      retryPolicy.maxRetries = 2;
      settings.retryPolicy = retryPolicy;
      OpenAdConfig openAdConfig = new OpenAdConfig();
      openAdConfig.adUnit = AdUnitIds.secondAdUnit;
      openAdConfig.switchKey = "OpenAd_Switch";
      Class[] openAdExcluded = {SplashActivity.class};
      ArrayList openAdActivities = openAdConfig.excludedActivities;
      // Removing before adding keeps SplashActivity in the excluded list exactly once, even if it
      // was already there; the pending queue below uses the same pattern.
      openAdActivities.removeAll(Arrays.asList(openAdExcluded));
      openAdActivities.addAll(Arrays.asList(openAdExcluded));
      openAdConfig.taskDispatcher = new IndexedCallback(19);
      openAdConfig.loadingLayout = R.layout.layout_open_ad_loading;
      openAdConfig.loadingBgLayout = R.layout.layout_open_ad_loading_bg;
      // The open ad is shown after a 1000 ms delay, using the two loading layouts above and a
      // translucent full-screen theme.
      openAdConfig.delay = 1000L;
      openAdConfig.theme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
      settings.openAdConfig = openAdConfig;
      PendingAdQueue pendingAdQueue = new PendingAdQueue();
      pendingAdQueue.config = AdUnitIds.thirdAdUnit;
      Class[] pendingExcluded = {SplashActivity.class};
      ArrayList pendingActivities = pendingAdQueue.excludedActivities;
      pendingActivities.removeAll(Arrays.asList(pendingExcluded));
      pendingActivities.addAll(Arrays.asList(pendingExcluded));
      settings.pendingQueue = pendingAdQueue;
      AdWrapperConfig adWrapperConfig = new AdWrapperConfig();
      AdUnit adUnit = AdUnitIds.fifthAdUnit;
      AdPolicy defaultPolicy = AdPolicy.DEFAULT;
      // A single entry wraps the fifth ad unit with the default policy, under a 15,000 ms timeout.
      AdWrapperEntry[] entries = {new AdWrapperEntry(adUnit, defaultPolicy)};
      adWrapperConfig.entries.addAll(Arrays.asList(entries));
      adWrapperConfig.timeout = 15000L;
      settings.listenerHolder = adWrapperConfig;
      settings.analyticsPolicy = new AdPolicy(25);
      // Fills any field that is still null with a default. Retry policy, pending queue, open-ad
      // config and listener holder were all set above, so in this path only timeoutProvider,
      // secondaryTimeout, pool and dataStore receive defaults.
      if (settings.pendingQueue == null) {
        settings.pendingQueue = new PendingAdQueue();
      }
      if (settings.retryPolicy == null) {
        settings.retryPolicy = new RetryPolicy();
      }
      if (settings.openAdConfig == null) {
        OpenAdConfig fallbackOpenAd = settings.openAdConfig = new OpenAdConfig();
        Class[] fallbackExcluded = {AdActivity.class};
        ArrayList fallbackActivities = fallbackOpenAd.excludedActivities;
        fallbackActivities.removeAll(Arrays.asList(fallbackExcluded));
        fallbackActivities.addAll(Arrays.asList(fallbackExcluded));
      }
      if (settings.timeoutProvider == null) {
        settings.timeoutProvider = new TimeoutProvider(0);
      }
      if (settings.secondaryTimeout == null) {
        settings.secondaryTimeout = new TimeoutProvider(1);
      }
      if (settings.listenerHolder == null) {
        settings.listenerHolder = new AdWrapperConfig();
      }
      if (settings.pool == null) {
        ListHolder listHolder = new ListHolder();
        listHolder.items.clear();
        settings.pool = listHolder;
      }
      if (settings.dataStore == null) {
        StringHolder stringHolder = new StringHolder();
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        // XOR with a repeating 8-byte key.
        while (i < 14 && i < encoded.length) {
          if (keyIndex >= 8) {
            keyIndex = 0;
          }
          encoded[i] ^= key[keyIndex];
          i++;
          keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        stringHolder.text = new String(encoded, charset);
        settings.dataStore = stringHolder;
      }
      // A negative limit such as the default -1 becomes 3000; in this path the limit is already
      // 3000 from the override above.
      if (settings.cacheLimit < 0) {
        settings.cacheLimit = 3000;
      }
      // Copies every resolved setting into the loader's config and adds fixed preference keys, a
      // value of 60000, a retry count of 2 and the requiresCheck flag.
      AdLoadConfig adLoadConfig = new AdLoadConfig();
      adLoadConfig.retryKey = "enable_retry_after_failed";
      adLoadConfig.timeout = settings.timeout;
      adLoadConfig.retryPolicy = settings.retryPolicy;
      adLoadConfig.pendingQueue = settings.pendingQueue;
      adLoadConfig.timeoutProvider = settings.timeoutProvider;
      adLoadConfig.secondaryTimeout = settings.secondaryTimeout;
      adLoadConfig.openAdConfig = settings.openAdConfig;
      adLoadConfig.listenerHolder = settings.listenerHolder;
      adLoadConfig.dataStore = settings.dataStore;
      adLoadConfig.pool = settings.pool;
      adLoadConfig.maxCount = settings.cacheLimit;
      adLoadConfig.suffix = "";
      adLoadConfig.keyPrefix = "fb_analyse_percentage_key";
      adLoadConfig.sampleRate = settings.ratio;
      adLoadConfig.reloadIntervalKey = "reload_interval_time";
      adLoadConfig.prefKey = "refresh_interval_time";
      adLoadConfig.value = 60000L;
      adLoadConfig.retryCount = 2;
      adLoadConfig.analyticsPolicy = settings.analyticsPolicy;
      adLoadConfig.requiresCheck = true;
      // The loader receives its initialized flag, context and config before any runnable is given
      // the loader.
      adLoader2.initialized.set(true);
      adLoader2.context = rokuApp2;
      adLoader2.config = adLoadConfig;
      AtomicBoolean atomicBoolean = adLoader2.loading;
      // getAndSet(true) reports whether loading had already begun, so only the caller that flips
      // the flag adds an AdLoadEvent to the app's pending tasks.
      boolean wasLoading = atomicBoolean.getAndSet(true);
      ArrayList pendingAdTasks = rokuApp2.pendingAdTasks;
      if (!wasLoading) {
        pendingAdTasks.add(new AdLoadEvent());
      }
      if (adLoader2.canLoad()) {
        if (!atomicBoolean.getAndSet(true)) {
          pendingAdTasks.add(new AdLoadEvent());
        }
        // Variant 0 of ContextRunnable is submitted to the executor's pool; variant 1 is submitted
        // only if canLoad still holds after that submission.
        MainThreadExecutor.getInstance().executeOnPool(new ContextRunnable(adLoader2, rokuApp2, 0));
        if (adLoader2.canLoad()) {
          MainThreadExecutor.getInstance()
              .executeOnPool(new ContextRunnable(adLoader2, rokuApp2, 1));
        }
        // If an ad is already loaded, the open ad for the configured unit is shown at once;
        // otherwise a TaskRunnable carrying a TaskDispatcher built with 10 is queued on the pool.
        if (adLoader2.loaded.get()) {
          AdHelper.INSTANCE.showOpenAd(rokuApp2, adLoader2.getConfig().openAdConfig.adUnit);
        } else {
          TaskDispatcher indexedTask = new TaskDispatcher(10, adLoader2, rokuApp2);
          MainThreadExecutor.getInstance()
              .executeOnPool(new TaskRunnable(adLoader2, rokuApp2, indexedTask, 0));
        }
      }
    }
    // The body always finishes with Unit because it never suspends.
    return Unit.INSTANCE;
  }
}

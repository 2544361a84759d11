/*
 * Bundles many unrelated callbacks into one Runnable: each constructor stores an integer kind with
 * an owner and a payload, and run() switches on kind, casts both to the types that branch expects
 * and performs one action. The branches include a serial-executor worker, a bounded-dispatcher
 * drain loop, a service-resolution notifier, player message posts and several billing timeout
 * replies. A kind without its own case falls to the service-resolution branch. Kinds 4 and 10
 * rewrite payload while running, and kind 4 keeps the task in progress there so toString can
 * report it.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.view.SurfaceHolder;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import roku.remote.ads.Dispatcher2;

import billing.BillingOutcome;
import billing.DetailsListener;
import billing.EventLogs;
import billing.Outcomes;
import billing.PlayClient;
import billing.PostQueue;
import billing.PurchaseListener;
import billing.ResponseListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import continuations.PendingContinuation;

import coroutines.Coroutines;
import coroutines.ResumableTask;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import discovery.ResolvedEvent;
import discovery.ServiceListenerState;
import discovery.ServiceRecord;

import download.FileDownloader;

import drawing.DrawListenerRegistry;
import drawing.FirstDrawListener;

import events.QueuedEvent;

import executor.concurrent.SerialExecutor;

import lifecycle.ActivityWatcher;

import limits.BoundedDispatcher;

import listeners.EventCallback;

import playback.StateChangeEvent;

import preload.CacheKeys;

import services.ServiceDescription;

import signals.AdErrorListener;
import signals.SignalsCallback;

import storage.HeaderDatabase;
import storage.HeaderEntry;

import threads.GuardedThreadFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Callers must pair each kind with an owner and payload of the types that branch casts to; a
 * mismatch shows up only as a ClassCastException inside run().
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Not final because kind 4 stores the task it is executing here and kind 10 stores the next
     * queued task before rerunning.
     */
    public Object payload;
    public final int kind;
    public final Object owner;

    public CallbackRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public CallbackRunnable(final Object payload, final Object owner, final boolean flag, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Kind 3 owns its queue, and each run() takes exactly one event from it, so an event must
     * already be queued before every run.
     */
    public CallbackRunnable(E9.e bus) {
        kind = 3;
        this.owner = bus;
        payload = new PostQueue(1, false);
    }

    public CallbackRunnable(SerialExecutor serialExecutor) {
        kind = 4;
        owner = serialExecutor;
    }

    /**
     * An Error thrown by a task skips drainQueue's own reset to 1, so the state is reset here
     * under the queue lock before rethrowing; without this it would stay at 4 and every later
     * drainQueue call would return at once.
     */
    private final void runWorker() {
        try {
            this.drainQueue();
        } catch (Error e1) {
            SerialExecutor serialExecutor = (SerialExecutor) this.owner;
            synchronized (serialExecutor.queue) {
                serialExecutor.state = 1; // IDLE
            }
            throw e1;
        }
    }

    /**
     * Runs queued tasks one by one until the queue is empty. The first pass, under the queue lock,
     * returns if the state is already 4, otherwise bumps version and claims state 4. Each pass
     * polls one task under the lock but runs it outside the lock, so code adding tasks is not
     * blocked while a task runs. An empty poll sets the state to 1 inside the same lock.
     */
    public void drainQueue() {
        int i = 0;
        boolean interrupted = false;
        try {
            do {
                synchronized (((SerialExecutor) this.owner).queue) {
                    if (i == 0) {
                        if (((SerialExecutor) this.owner).state == 4) { // RUNNING
                            return;
                        } else {
                            ((SerialExecutor) this.owner).version++;
                            ((SerialExecutor) this.owner).state = 4;
                            i = 1;
                        }
                    }
                    // payload holds the task being run, which toString reports until it is cleared
                    // after the task.
                    this.payload = ((SerialExecutor) this.owner).queue.poll();
                    if (this.payload == null) {
                        ((SerialExecutor) this.owner).state = 1; // IDLE
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so each task starts uninterrupted; any
                // interrupt seen is remembered and restored in the finally block when draining
                // stops.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException is logged and draining continues with the next task;
                    // Errors are not caught here and reach runWorker.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, runtimeException);
                } finally {
                    this.payload = null;
                }
            } while (true);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Reports a resolved service at most once per distinct content. The key is type
                // plus name, and the listener is called only when nothing is stored for it or the
                // stored record differs by equals or by its text bytes. Example: the same service
                // resolved twice with identical text calls serviceResolved once; a second
                // resolution whose text differs in one byte replaces the record and calls it
                // again.
                ServiceListenerState listenerState = (ServiceListenerState) this.payload;
                ResolvedEvent event = (ResolvedEvent) this.owner;
                synchronized (listenerState) {
                    ServiceDescription info = event.info;
                    resolved: {
                        if (info != null && info.hasData()) {
                            String key = event.type + "." + event.name;
                            ServiceDescription previous = (ServiceDescription) listenerState.services.get(key);
                            // an identical service with the same text data was already reported
                            if (previous != null && info.equals(previous)) {
                                byte[] text = info.getTextBytes();
                                byte[] previousText = previous.getTextBytes();
                                // Texts of different length skip the byte loop and go on to the
                                // update; a loop reaching the end with no mismatch leaves the
                                // resolved block, so nothing is stored or reported.
                                if (text.length == previousText.length) {
                                    int i = 0;
                                    while (true) {
                                        if (i >= text.length) {
                                            break resolved;
                                        }
                                        if (text[i] != previousText[i]) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                            // Both writes are conditional: putIfAbsent succeeds only while the key
                            // is still absent and three-argument replace only while the stored
                            // record is still the one read above, and the listener runs only on
                            // success. A clone is stored rather than the event's own info.
                            if (previous == null) {
                                if (listenerState.services.putIfAbsent(key, ((ServiceRecord) info).clone()) == null) {
                                    listenerState.listener.serviceResolved(event);
                                }
                            } else if (listenerState.services.replace(key, previous, ((ServiceRecord) info).clone())) {
                                listenerState.listener.serviceResolved(event);
                            }
                        } else {
                            ServiceListenerState.logger.warning("Service Resolved called for an unresolved event: " + event);
                        }
                    }
                }
                return;
            }
            case 3: {
                QueuedEvent queuedEvent = ((PostQueue) this.payload).poll();
                if (queuedEvent == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((E9.e) this.owner).c(queuedEvent);
                return;
            }
            case 7: {
                AdErrorListener collector = (AdErrorListener) this.owner;
                HashMap hashMap = collector.signals;
                // With any signals, the callback gets one JSON object built from the map; with
                // none, a recorded errorMessage reports failure, and with neither the callback
                // still succeeds with an empty string.
                int n = hashMap.size();
                SignalsCallback callback = (SignalsCallback) this.payload;
                if (n > 0) {
                    callback.onSignalsCollected((new JSONObject(hashMap)).toString());
                } else {
                    if (collector.errorMessage == null) {
                        callback.onSignalsCollected("");
                    } else {
                        callback.onSignalsCollectionFailed(collector.errorMessage);
                    }
                }
                return;
            }
            case 0: {
                // Kinds 0, 1 and 2 differ only in message code and payload type: each calls
                // PlayerController.prepare and then posts one message carrying the payload,
                // skipping the post when the controller has no handler.
                PlayerController playerController = (PlayerController) this.owner;

                PlayerController.prepare(playerController);
                if (PlayerController.getHandler(playerController) != null) {
                    PlayerController.getHandler(playerController).obtainMessage(111, (SurfaceTexture) this.payload).sendToTarget();
                }
                return;
            }

            case 1: {
                PlayerController playerController1 = (PlayerController) this.owner;
                PlayerController.prepare(playerController1);
                if (PlayerController.getHandler(playerController1) != null) {
                    PlayerController.getHandler(playerController1).obtainMessage(110, (SurfaceHolder) this.payload).sendToTarget();
                }
                return;
            }

            case 2: {
                PlayerController playerController2 = (PlayerController) this.owner;

                PlayerController.prepare(playerController2);
                if (PlayerController.getHandler(playerController2) != null) {
                    PlayerController.getHandler(playerController2).obtainMessage(107, (StateChangeEvent) this.payload).sendToTarget();
                }
                return;
            }


            case 4:
                // Kind 4 enters through runWorker, not drainQueue, so an Error from a task still
                // returns the executor state to 1.
                this.runWorker();
                return;
            case 5:
                ((ActivityWatcher) this.owner).listener.onActivity((Activity) this.payload);
                return;
            case 6: {
                GuardedThreadFactory factory = (GuardedThreadFactory) this.owner;
                // StrictMode thread policies apply only to the calling thread, so the policy is
                // installed here before the task runs; with penaltyDeath, network access detected
                // during the task ends the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(threadPolicy);
                } try {
                    ((Runnable) this.payload).run();
                } catch (final Throwable throwable) {
                    // errors thrown by the task are passed on to the thread's uncaught handler
                    throw throwable;
                }
                return;
            }
            case 8: {
                AppDialog appDialog = (AppDialog) this.payload;
                // Focus is requested first because the soft keyboard opens for the focused view.
                appDialog.inputView.requestFocus();
                // The context comes from the DialogBuilder owner and the view from the dialog
                // payload; if the service lookup returns null, the keyboard is simply not
                // requested.
                InputMethodManager inputManager = (InputMethodManager) ((DialogBuilder) this.owner).context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputManager) {
                    inputManager.showSoftInput(appDialog.inputView, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                return;
            }
            case 9:
                ((ResumableTask) this.payload).resume((PendingContinuation) this.owner);
                return;
            case 10: {
                // run queued tasks, yielding to the dispatcher after every 16
                int n = 0;
                BoundedDispatcher limitedDispatcher;
                // n counts tasks fetched after the first one. After 16 tasks have run and a 17th
                // is fetched, n is 16 and the loop checks isDispatchNeeded: if true, this runner
                // is redispatched with the 17th task as payload; if false, it keeps running and
                // rechecks after each further task. A null nextTask ends the run with no
                // redispatch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable throwable) {
                        // A failing task goes to the coroutine exception handler so the remaining
                        // queued tasks still run.
                        Coroutines.handleException(H8.j_2.a, throwable);
                    }

                    limitedDispatcher = (BoundedDispatcher) this.owner;
                    Runnable runnable = limitedDispatcher.nextTask();
                    if (runnable == null) {
                        return;
                    }

                    this.payload = runnable;
                    ++n;
                } while (n < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded(limitedDispatcher));
                // payload already holds the fetched task, so it runs first when the dispatcher
                // calls this runner again.
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 11: {
                Activity activity = (Activity) this.payload;
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
                // The listener wraps this runner and is stored per activity class, so a later
                // activity of the same class replaces the map entry; the object added to the tree
                // observer is the one just stored.
                FirstDrawListener drawListener = new FirstDrawListener(this);
                DrawListenerRegistry registry = (DrawListenerRegistry) this.owner;
                registry.listeners.put(activity.getClass(), drawListener);
                viewTreeObserver.addOnDrawListener((ViewTreeObserver.OnDrawListener) registry.listeners.get(activity.getClass()));
                return;
            }

            case 12: {
                HashSet<String> hashSet = (HashSet<String>) this.payload;
                // Each URL is saved under the dptCache folder of the external cache directory,
                // named by CacheKeys.fileName, and is skipped when that file exists. The folder is
                // created on demand. The try covers the whole loop, so one exception ends the pass
                // over the remaining URLs and is only printed.
                if (hashSet != null) {
                    try {
                        if (!hashSet.isEmpty()) {
                            Iterator<String> iterator = hashSet.iterator();
                            while (iterator.hasNext()) {
                                String url = iterator.next();
                                String str = CacheKeys.fileName(url);
                                String filePath = Dispatcher2.defaultInstance.getContext().getExternalCacheDir().getAbsolutePath();
                                File file = new File(filePath + File.separator + "dptCache");
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                File cachedFile = new File(file, str);
                                if (!cachedFile.exists()) {
                                    FileDownloader.download(url, file.getAbsolutePath(), str, new EventCallback(22));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 18: {
                Future future = (Future)this.payload;

                // Acts as a timeout check: a future that has neither finished nor been cancelled
                // is cancelled with interruption, a message is logged and the owner runnable, when
                // present, runs as the timeout reply. A future that already finished leaves
                // everything untouched.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runable = (Runnable)this.owner;
                    if (runable != null) {
                        runable.run();
                    }
                }

                return;
            }
            case 17: {

                // Kinds 13, 14, 15 and 17 follow one pattern: log a failure event built from
                // SERVICE_TIMEOUT with a kind-specific second argument, then hand SERVICE_TIMEOUT
                // to the waiting listener. Kind 13 passes null as the extra argument, kind 15 an
                // empty ArrayList, kind 14 zzai.zzk() and kind 17 none.
                PlayClient client = (PlayClient) this.payload;
                BillingOutcome outcome = Outcomes.SERVICE_TIMEOUT;
                client.logEvent(EventLogs.failure(24, 3, outcome));
                ((ResponseListener)this.owner).onResult(outcome);
                return;
            }


            case 19: {
                AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener)this.payload).onError((Ad)this.owner, adError);
                return;
            }


            case 15: {

                PlayClient client = (PlayClient) this.payload;
                BillingOutcome outcome = Outcomes.SERVICE_TIMEOUT;
                client.logEvent(EventLogs.failure(24, 7, outcome));
                ArrayList list = new ArrayList();
                ((Dispatcher2)this.owner).completeDeferred(outcome, list);
                return;
            }

            case 14: {

                PlayClient client = (PlayClient) this.payload;
                BillingOutcome outcome = Outcomes.SERVICE_TIMEOUT;
                client.logEvent(EventLogs.failure(24, 9, outcome));
                zzai emptyList = zzai.zzk();
                ((DetailsListener)this.owner).onDetailsResult(outcome, emptyList);
                return;
            }

            case 16: {

                // The owner here is the outcome itself; it goes to the broadcast manager's
                // listener with null as the second argument, and with no listener only a message
                // is logged.
                PlayClient client = (PlayClient) this.payload;
                BillingOutcome outcome = (BillingOutcome)this.owner;
                if ((PurchaseListener) client.broadcastManager.listener != null) {
                    ((PurchaseListener) client.broadcastManager.listener).onUpdate(outcome, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }

                return;
            }

            // Rows written here land in the table whose flag-0 rows TaskRunner's task 14 deletes.
            case 20:

                try {
                    // The insert statement is compiled once and cached on the HeaderDatabase;
                    // later runs reuse it after clearBindings so no value from the previous row
                    // remains. Placeholders 1 to 5 follow the column list: key, mime,
                    // contentLength, flag, extra. Any failure, such as bindString rejecting a null
                    // string, is swallowed and the row is not written.
                    if (((HeaderDatabase)this.owner).insertStatement == null) {
                        ((HeaderDatabase)this.owner).insertStatement = (((HeaderDatabase)this.owner).dbHelper.getWritableDatabase()).compileStatement("INSERT INTO video_http_header_t (key,mime,contentLength,flag,extra) VALUES(?,?,?,?,?)");
                    } else {
                        ((HeaderDatabase)this.owner).insertStatement.clearBindings();
                    }

                    ((HeaderDatabase)this.owner).insertStatement.bindString(1, ((HeaderEntry)this.payload).key);
                    ((HeaderDatabase)this.owner).insertStatement.bindString(2, ((HeaderEntry)this.payload).mime);
                    ((HeaderDatabase)this.owner).insertStatement.bindLong(3, ((HeaderEntry)this.payload).contentLength);
                    ((HeaderDatabase)this.owner).insertStatement.bindLong(4, ((HeaderEntry)this.payload).flag);
                    ((HeaderDatabase)this.owner).insertStatement.bindString(5, ((HeaderEntry)this.payload).extra);
                    ((HeaderDatabase)this.owner).insertStatement.executeInsert();
                } catch (Throwable ignored) {
                }

                return;


            case 13: {

                PlayClient client = (PlayClient) this.payload;
                BillingOutcome outcome = Outcomes.SERVICE_TIMEOUT;
                client.logEvent(EventLogs.failure(24, 8, outcome));
                ((ResponseListener) this.owner).onResponse(outcome, null);
                return;
            }
        }
    }

    @Override
    public String toString() {
        String string;
        // Only kind 4 has custom text: the running task while payload is set, otherwise the
        // executor state, mapping 1 to 4 onto IDLE, QUEUING, QUEUED and RUNNING and any other
        // value to null.
        switch (this.kind) {
            case 4:


                Runnable running = (Runnable) this.payload;
                if (running != null) {
                    string = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    String str;
                    switch (((SerialExecutor) this.owner).state) {
                        case 1:
                            str = "IDLE";
                            break;
                        case 2:
                            str = "QUEUING";
                            break;
                        case 3:
                            str = "QUEUED";
                            break;
                        case 4:
                            str = "RUNNING";
                            break;
                        default:
                            str = "null";
                    }

                    string = sb.append(str).append("}").toString();

                }
                return string;
            default:
                    return super.toString();
        }
    }
}

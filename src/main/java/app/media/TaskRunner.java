/*
 * Switches on an integer taskType to run one job for a target cast per case: position and stall
 * polling that reposts itself on the player handler, a websocket writer loop, banner auto-advance,
 * a reference-cleanup loop, a billing connection timeout, a local proxy server that checks itself
 * and then accepts connections, and several one-shot completions and cleanups. Cases 1, 4 and 12
 * hold their thread in a loop until interrupted, stopped or failing. Any other taskType wraps the
 * runner in a BackgroundTask and passes it to lc.LD.
 */
package app.media;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import androidx.core.view.ViewCompat;

import com.bytedance.sdk.component.OY.ebl;
import com.bytedance.sdk.component.OY.lc;
import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.to.aboomy.pager2banner.Banner;

import app.dispatch.TaskDispatcher;
import app.dispatch2.TaskContinuation;
import app.ui.PendingCall;

import async.ResultListener;
import async.StringUtils;
import async.TaskResult;

import billing.BillingOutcome;
import billing.EventLogs;
import billing.Outcomes;
import billing.ServiceConnector;

import callbacks.PendingCallback;

import config.BackoffInfo;
import config.RealtimeClient;

import installations.InstallationIdSource;

import logging.ProxyLogger;

import net.RequestBuilder;

import operations.PendingOperation;

import overlay.DiscountOverlay;
import overlay.DiscountView;

import proxy.BackgroundTask;
import proxy.LocalProxySelector;
import proxy.PingTask;
import proxy.ProxyConfig;
import proxy.ProxyServer;
import proxy.ProxySession;

import references.TrackedReference;

import resources.ResourceTracker;

import storage.HeaderDatabase;

import util.IoUtils;

import websocket.SocketClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The target must match the type the chosen case casts to; the pairing is checked only by that
 * cast inside run().
 */
public final class TaskRunner implements Runnable
{

    public final int taskType;
    public final Object target;


    public TaskRunner(Object object, int task) {
        this.taskType = task;
        this.target = object;
    }

    @Override
    public final void run() {

        switch (taskType) {

            case 0: { // playback progress polling

                lk player = (lk) target;

                // With no player reported for the target, nothing runs and nothing reposts, so
                // polling stops.
                if (PlayerController.getPlayer(player) != null) {

                    long currentPosition = player.kqm();

                    // Stall checks need a positive position, API 23 or newer, lc() true and a
                    // stored earlier position; a stored Long.MIN_VALUE skips them. An unchanged
                    // position adds one poll interval to the stall time, and buffering start is
                    // reported once the stall time had reached 400 before this poll. Example with
                    // a 100 ms interval: unchanged polls raise it to 100, 200, 300 and 400, and
                    // the fifth unchanged poll sends 701.
                    if (currentPosition > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && player.lc() && PlayerController.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            if (PlayerController.getLastPosition(player) == currentPosition) {
                                if (!PlayerController.isBuffering(player) && PlayerController.getStallTime(player) >= 400) {
                                    PlayerController.sendInfo(player, 701, 800);  //MEDIA_INFO_BUFFERING_START
                                    PlayerController.setBuffering(player, true);
                                }
                                PlayerController.setStallTime(player, PlayerController.getStallTime(player) + PlayerController.getPollInterval(player));
                            } else {
                                // When the position moves after a stall that was reported, the
                                // stall time is added to the buffering total, 702 is sent and
                                // onBufferingEnd runs; any movement resets the stall time and the
                                // buffering flag.
                                if (PlayerController.isBuffering(player)) {
                                    PlayerController.setBufferingTime(player, PlayerController.getBufferingTime(player) + PlayerController.getStallTime(player));
                                    PlayerController.sendInfo(player, 702, 800);
                                    PlayerController.getBufferingTime(player);
                                    PlayerController.onBufferingEnd(player);
                                }
                                PlayerController.setStallTime(player, 0);
                                PlayerController.setBuffering(player, false);
                            }
                        } catch (Throwable ignored) {

                        }
                    }

                    // Progress goes out only when VVE() is positive and the position changed; the
                    // stored position is then updated, and it is this value the stall check
                    // compares against on the next poll.
                    if (player.VVE() > 0) {
                        if (PlayerController.getLastPosition(player) != currentPosition) {
                            PlayerController.notifyProgress(player, currentPosition, player.VVE());
                        }
                        PlayerController.setLastPosition(player, currentPosition);
                    }

                    // While LD() is false the runner reposts itself after one poll interval; once
                    // it is true, a last progress call passes VVE() as both values and nothing
                    // reposts.
                    if (!player.LD()) {
                        if (PlayerController.getHandler(player) != null) {
                            PlayerController.getHandler(player).postDelayed(this, PlayerController.getPollInterval(player));
                        }
                    } else {
                        PlayerController.notifyProgress(player, player.VVE(), player.VVE());
                    }

                }
                break;
            }

            case 1: { // websocket writer

               SocketClient websocket = (SocketClient) target;
                Thread.currentThread().setName("WebsocketWriteThread");
                try {
                    try {
                        // take() blocks until a buffer arrives and throws InterruptedException on
                        // interrupt, which ends the loop; the catch then writes every buffer still
                        // queued before leaving.
                        while (!Thread.interrupted()) {
                            ByteBuffer buffer = SocketClient.access$100(websocket).outQueue.take();
                            SocketClient.access$200(websocket).write(buffer.array(), 0, buffer.limit());
                            SocketClient.access$200(websocket).flush();
                        }
                    } catch (InterruptedException e) {
                        // write out what is still queued
                        for (ByteBuffer buffer : SocketClient.access$100(websocket).outQueue) {
                            SocketClient.access$200(websocket).write(buffer.array(), 0, buffer.limit());
                            SocketClient.access$200(websocket).flush();
                        }
                    }
                } catch (IOException e) {
                    // A write failure in either phase goes to _access$300, and _access$400 runs in
                    // every case, after an interrupt flush or a failure.
                    SocketClient._access$300(websocket, e);
                } finally {
                    SocketClient._access$400(websocket);
                }
            }

                return;

            case 2: { // banner auto-turn

                Banner bannerObj = (Banner) target;

                // When b() is false nothing is shown or reposted, so the auto-advance stops until
                // the runner is posted again.
                if (bannerObj.b()) {
                    int nextItem = ++bannerObj.l;

                    // l is incremented before the comparison. Example: with realCount 3 and
                    // Banner.a returning 1, the run that raises l to 5 jumps straight to item 3
                    // without animation and reposts with no delay; any other index is shown with
                    // animation and the next run is posted after h.
                    int r = Banner.a(bannerObj);
                    int realCount = bannerObj.k;
                    TaskRunner mTaskTimeRunnable = bannerObj.r;
                    // past the end: jump back without animation so the loop continues
                    if (nextItem == (realCount + r + 1)) {
                        bannerObj.f = false;
                        bannerObj.c.setCurrentItem(realCount, false);
                        bannerObj.post(mTaskTimeRunnable);
                    } else {
                        bannerObj.f = true;
                        bannerObj.c.setCurrentItem(bannerObj.l);
                        bannerObj.postDelayed(mTaskTimeRunnable, bannerObj.h);
                    }
                }

            }
                return;

            case 3: {
                PendingCall call = (PendingCall) this.target;
                call.handler.dispatch(call);
                return;
            }

            case 4: {
                ResourceTracker tracker = (ResourceTracker)target;

                // This loop exits only by returning on interrupt, so control never falls through
                // to case 5. Each reference is cleaned up as soon as the queue hands it over.
                while (true) try {
                    // remove() blocks until a tracked reference is enqueued; restoring the
                    // interrupt flag before returning lets code further up the thread see the
                    // interrupt.
                    TrackedReference reference = (TrackedReference) ((ReferenceQueue) tracker.referenceQueue).remove();
                    tracker.cleanup(reference);
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            case 5: {
                PendingCallback callback = (PendingCallback)target;
                callback.complete(null);
                return;
            }


            case 6: {
                // Rebuilds the media view's implementation in order: children and the old
                // component API are dropped, a new media view API is created from the loader for
                // the stored context, attached, and only then initialized with the original
                // constructor parameters and this view.
                MediaView mediaView = (MediaView) target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }


            case 7: { // deliver the task result


                // Nothing happens until a result exists. A non-null value goes to each listener; a
                // null value counts as failure and its error is passed to notifyFailure.
                if (((StringUtils)target).result != null) {
                    TaskResult taskResult = ((StringUtils)target).result;
                    Object obj = taskResult.value;
                    if (obj != null) {

                        StringUtils owner = (StringUtils)target;

                        synchronized (owner)
                        {
                            // Listeners are copied first so one that adds or removes listeners
                            // from inside onResult does not disturb the iteration; the lock still
                            // covers every callback.
                            Iterator iterator = (new ArrayList(owner.listeners)).iterator();

                            while (iterator.hasNext())
                            {
                                ResultListener listener = (ResultListener) iterator.next();
                                listener.onResult(obj);
                            }
                        }

                    } else {
                        StringUtils.notifyFailure((StringUtils)target, taskResult.error);
                    }
                }

                return;
            }

            case 8: {
            PendingOperation operation = (PendingOperation)target;
            operation.complete(null);
            return;
            }

            case 9: {

                RealtimeClient client = (RealtimeClient) this.target;

                // While requests are allowed, a fetch is deferred if the current time is before
                // the backoff end. Otherwise the installation id and token are requested together:
                // whenAllComplete waits for both even if one fails, TaskContinuation then runs
                // with both tasks, and TaskDispatcher runs after that continuation completes, both
                // on the client's executor.
                if (client.canMakeRequest()) {
                    BackoffInfo backoffInfo = client.metadata.getBackoffInfo();
                    long millis = client.clock.currentTimeMillis();

                    if (new Date(millis).before(backoffInfo.backoffEndTime))
                    {
                        client.retryLater();

                    }
                    else
                    {
                        InstallationIdSource idSource = (InstallationIdSource) client.installations;

                        Task idTask = idSource.getId();
                        Task tokenTask = idSource.getToken();

                        Task whenAll = Tasks.whenAllComplete(idTask, tokenTask);
                        TaskContinuation continuation = new TaskContinuation(client, idTask, tokenTask, 10);
                        ScheduledExecutorService scheduledExecutorService = client.executor;
                        Task continueWithTask = whenAll.continueWithTask(scheduledExecutorService, continuation);
                        Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new TaskDispatcher(20, client, continueWithTask));

                    }
                }
            }
                return;

            case 10: { // billing service connection timed out

                ServiceConnector connector = (ServiceConnector) this.target;
                // The connection state is reset to 0 and the service cleared before the timeout is
                // logged and delivered, so code reacting to the result already sees the client
                // disconnected.
                connector.client.connectionState = 0;
                connector.client.service = null;
                BillingOutcome outcome = Outcomes.SERVICE_TIMEOUT;

                connector.client.logEvent(EventLogs.failure(24, 6, outcome));
                connector.deliverResult(outcome);
                return;
            }
            case 11: {
                return;
            }

            case 12:
            { // local proxy server
                ProxyServer server = (ProxyServer)this.target;
                try {

                    InetAddress inetAddress = InetAddress.getByName(ProxyServer.getHost());
                    // Port 0 lets the system pick a free port, 50 is the connection backlog, and
                    // the socket binds only to the address of ProxyServer.getHost(); failing to
                    // resolve or bind shuts the server down.
                    server.serverSocket = new ServerSocket(0, 50, inetAddress);

                } catch (IOException e) {

                    if (ProxyConfig.debug) {
                        Log.getStackTraceString(e);
                    }

                    Log.getStackTraceString(e);
                    ((ProxyServer)this.target).shutdown();
                    return;
                }

                server.port = server.serverSocket.getLocalPort();
                // getLocalPort returns -1 for an unbound socket, which also shuts the server down.
                if ( ((ProxyServer)this.target).port == -1) {
                    ((ProxyServer)this.target).shutdown();
                } else {
                    String host = ProxyServer.getHost();
                    int port = ((ProxyServer)this.target).port;
                    // Installs a LocalProxySelector for this host and port as the process-wide
                    // default before the self-check.
                    ProxySelector.setDefault(new LocalProxySelector(host, port));

                    ProxyServer pingServer = (ProxyServer)this.target;


                    String pingHost = ProxyServer.getHost();
                    int pingPort = pingServer.port;
                    PingTask pingTask = new PingTask(pingHost, pingPort);


                    // The self-check has two sides: pingTask is submitted separately while this
                    // thread accepts one connection, reads a single line with a 2000 ms timeout
                    // and answers OK plus a newline only if the line is Ping. pingFuture's result
                    // is read afterwards; false or any exception shuts the server down.
                    ebl<Boolean> pingFuture = new ebl<Boolean>(pingTask, 5, 1);

                   lc.lk().submit(pingFuture);

                    // answer the self-check ping
                    Socket pingSocket = null;
                    try {
                        pingSocket = ((ProxyServer)this.target).serverSocket.accept();
                        pingSocket.setSoTimeout(2000);
                        InputStream inputStream = pingSocket.getInputStream();
                        String ping = new BufferedReader(new InputStreamReader(inputStream)).readLine();
                        if ("Ping".equals(ping)) {

                            OutputStream outputStream = pingSocket.getOutputStream();
                            String response = "OK\n";
                            outputStream.write(response.getBytes(IoUtils.CHARSET));
                            outputStream.flush();
                        }
                    } catch (IOException e) {
                        String stackTrace = Log.getStackTraceString(e);
                    } finally {
                        IoUtils.closeQuietly(pingSocket);
                    }

                    try {

                        boolean checked = (Boolean) pingFuture.get();
                        if (!checked) {

                             ProxyServer failedServer = (ProxyServer)this.target;
                            failedServer.shutdown();
                            return;
                        } else {
                            ProxyLogger logger = ProxyConfig.logger;
                        }
                    } catch (Throwable th) {
                        String stackTrace = Log.getStackTraceString(th);
                        ((ProxyServer)this.target).shutdown();
                        return;
                    }
                    // compareAndSet from 0 to 1 lets only one caller enter the accept loop, which
                    // runs while the state stays 1. Accept failures are counted across the whole
                    // loop and never reset on success, so the fourth failure leaves it. When the
                    // loop ends or anything is thrown, the server shuts down.
                    if (((ProxyServer)this.target).state.compareAndSet(0, 1)) {
                        AtomicInteger atomicInteger = ((ProxyServer)this.target).state;
                        try {
                            int errorCount = 0;
                            while (((ProxyServer)this.target).state.get() == 1) {
                                Socket socket = null;
                                try {
                                    socket = ((ProxyServer)this.target).serverSocket.accept();
                                } catch (IOException e) {
                                    errorCount++;
                                    String stackTrace = Log.getStackTraceString(e);
                                    if (errorCount > 3) {
                                        break;
                                    }
                                    continue;
                                }
                                HeaderDatabase database = ((ProxyServer)this.target).headerDatabase;

                                // Each accepted socket becomes a ProxySession built by
                                // RequestBuilder from the header database, socket and server
                                // options, wrapped in a BackgroundTask and passed to execute; with
                                // no header database the socket is only closed.
                                if (database != null) {
                                    RequestBuilder builder = new RequestBuilder(17);
                                    builder.database = database;
                                    if (socket != null) {
                                        builder.socket = socket;
                                        builder.options = ((ProxyServer)this.target).options;
                                        ProxySession session = new ProxySession(builder);
                                        BackgroundTask sessionTask = new BackgroundTask(session);
                                        lc.lk().execute(sessionTask);

                                    } else {
                                        throw new IllegalArgumentException("socket == null");
                                    }

                                } else {

                                    IoUtils.closeQuietly(socket);
                                }

                            }
                        } catch (Throwable th) {
                            String stackTraceString = Log.getStackTraceString(th);
                            "proxy server crashed!  ".concat(String.valueOf(stackTraceString));
                        }
                        ProxyLogger logger = ProxyConfig.logger;
                        ((ProxyServer)this.target).shutdown();
                    }
                } return;
            }

            case 13: { // remove the dot view from its parent
                DiscountOverlay controller = (DiscountOverlay)target;
                DiscountView dotView = controller.discountView;
                // The view is removed only if it is still attached to a window and the overlay
                // reports a container, but discountView is cleared whenever it was set, so a
                // detached view is simply dropped.
                if (dotView != null) {
                    if (ViewCompat.isAttachedToWindow(dotView)) {
                        if (controller.getAttachedContainer() != null) {
                            controller.getAttachedContainer().removeView(controller.discountView);
                        }
                    }
                    controller.discountView = null;
                }
            } return;

            case 14: { // clear cached headers with flag 0


                try {

                    // Counterpart of CallbackRunnable kind 20, which inserts into the same
                    // video_http_header_t table; the flag value is bound as the string 0, and any
                    // database error is swallowed.
                    HeaderDatabase headerDatabase = (HeaderDatabase)target;
                    SQLiteDatabase database = headerDatabase.dbHelper.getWritableDatabase();
                    database.delete("video_http_header_t", "flag=?", new String[]{String.valueOf(0)});

                } catch (Throwable th) {

                }

            } return;


            default: // run this task in the background
              // Every taskType outside 0 to 14 ends up here, with this same runner, taskType
              // unchanged, wrapped in the BackgroundTask.
              lc.LD(new BackgroundTask(this));
        }
    }
}

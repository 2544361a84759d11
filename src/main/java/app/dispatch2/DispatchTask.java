/*
 * Defers one of several calls that need five values, keeping them in untyped slots until run()
 * switches on kind. Kinds 0, 1, 4 and the default cast the slots and forward them to a single
 * static helper, sometimes in a different order from the slots. Kind 2 probes a URL and hands it
 * on only if the response reports a video type. Kind 3 closes a dialog and then shows an ad, or
 * reports failure if the activity is gone. A non-null slot value that does not match its kind
 * throws ClassCastException in run().
 */
package app.dispatch2;

import app.ads.AdDisplayHelper;

import app.cache.AssetProcessor;
import app.cache.AssetTasks;

import app.dialog.DialogHolder;

import app.download.Downloader;

import app.listener.ContentListener;

import app.model2.Advertisement;

import app.net.HttpClient;

import app.placement.AdPlacement;

import app.result.ResultCallback;

import app.stream.VideoSniffer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.a1;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.w2;
import com.applovin.impl.x1;
import com.inmobi.media.V1_2;
import com.inmobi.media.a2_2;
import com.inmobi.media.b2_2;
import com.zalralin.tv.remote.control.ui.activity.WebSiteListCallback;

import java.lang.ref.WeakReference;

import okhttp3.Request;
import okhttp3.Response;

// Deferred call with five captured values; kind chooses which call run() performs.
public final class DispatchTask implements Runnable {
    /**
     * Any value other than 0 to 4 runs the default branch, which expects InMobi-side types in
     * every slot.
     */
    public final int kind;
    public final Object context;
    public final Object callback;
    public final Object payload;
    public final Object state;
    public final Object extra;

    public DispatchTask(Object context, Object callback, Object payload, Object state, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.applovin.impl.mediation.g_2 bridge = (com.applovin.impl.mediation.g_2) payload;
                w2 ad = (w2) callback;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = (com.applovin.impl.mediation.ads.a_2.a_3) extra;
                Activity activity = (Activity) state;
                // The helper takes ad (callback slot) before bridge (payload), and activity
                // (state) before listener (extra), so the slot order is not the argument order.
                MediationServiceImpl.c((MediationServiceImpl) context, ad, bridge, activity, listener);
                break;
            }
            case 1: {
                ResultCallback callback = (ResultCallback) extra;
                Advertisement request = (Advertisement) this.callback;
                HttpClient client = (HttpClient) payload;
                Downloader downloader = (Downloader) state;
                AssetProcessor processor = (AssetProcessor) context;
                AssetTasks.download(processor, request, client, downloader, callback);
                break;
            }
            case 2: {
                // Kind 2 slots: context is the URL to probe, callback the sniffer that supplies
                // the HTTP client, payload and state two strings passed on, and extra the
                // listener.
                String url = (String) context;
                VideoSniffer monitor = (VideoSniffer) callback;
                WebSiteListCallback wifiRemoteListener = (WebSiteListCallback) extra;
                Request request = null;
                String value = (String) state;
                String string = (String) payload;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    // A HEAD request fetches only the headers, which is enough to check the
                    // content type without downloading the body.
                    builder = builder.head();
                    request = builder.build();

                    // execute() blocks until the response arrives, so this kind must run off the
                    // main thread; try-with-resources closes the response on every path.
                    try (Response response = monitor.getHttpClient().newCall(request).execute()) {
                        if (response.isSuccessful()) {
                            String contentType = response.header("content-type", "");
                            // Only a 2xx response whose content-type starts with "video" is
                            // delivered; the check is case-sensitive, so "video/mp4" passes while
                            // "text/html", "Video/MP4" or a missing header (read as "") do not.
                            if (contentType != null && contentType.length() != 0 &&
                                    kotlin.text.StringsKt.startsWith(contentType, "video", false)) {
                                VideoSniffer.deliverStream(string, value, url, wifiRemoteListener);
                            }
                        } else {
                            String message = response.message();
                        }
                    }

                } catch (Exception e) {
                    // Network or parse failures are caught here and nothing is delivered to the
                    // listener.
                    String message = e.getMessage();
                }
                break;
            }
            case 3: {
                AdDisplayHelper ownerActivity = (AdDisplayHelper) context;
                DialogHolder view = (DialogHolder) callback;
                try {
                    Dialog dialog = view.dialog;
                    Context dialogContext = dialog.getContext();
                    // A showing dialog is dismissed when its context is usable; if the context is
                    // null or restricted it is left open but made cancelable, so the user can
                    // close it.
                    if (dialog.isShowing()) {
                        if (dialogContext == null || dialogContext.isRestricted()) {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        } else {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // A failure while closing the dialog is only printed, so the ad step below
                    // still runs.
                    e.printStackTrace();
                }
                WeakReference currentActivity = (WeakReference) payload;
                // The activity is held weakly; if it has been collected, no ad is shown and the
                // optional listener in extra is told the content did not complete.
                if (currentActivity.get() != null) {
                    ownerActivity.showAd((Activity) currentActivity.get(), view, (AdPlacement) state);
                } else {
                    ContentListener rewardedCallback = (ContentListener) extra;
                    if (rewardedCallback != null) {
                        rewardedCallback.onComplete(false);
                    }
                }
                break;
            }
            case 4: {
                a1 requester = (a1) context;
                View content = (View) callback;
                FrameLayout blockerLayout = (FrameLayout) payload;
                ViewTreeObserver observer = (ViewTreeObserver) state;
                x1.c callback = (x1.c) extra;
                a1.i(requester, content, blockerLayout, observer, callback);
                break;
            }
            default: {
                a2_2 handlerWrapper = (a2_2) context;
                V1_2 holder = (V1_2) callback;
                Handler handler = (Handler) payload;
                WebView webView = (WebView) extra;
                b2_2 config = (b2_2) state;
                // The helper takes config (state) before webView (extra), the reverse of their
                // slot order.
                a2_2.a(handlerWrapper, holder, handler, config, webView);
                break;
            }
        }
    }
}

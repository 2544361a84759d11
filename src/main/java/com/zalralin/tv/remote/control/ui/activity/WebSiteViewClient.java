/*
 * WebViewClient for the website screen that keeps its toolbar in step with the page and scans
 * loaded resources for castable video. Each history update records currentUrl, resets castStreams,
 * the sniffer and the cast button, and starts a background ActionRunnable of kind 6 with the url.
 * Each resource load is then routed by the page url's site pattern to VideoSniffer, whose results
 * reach the activity through its listCallback. Page start and finish disable and then re-enable
 * the refresh button.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import android.webkit.WebViewClient;

import app.camera.support.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.DispatchTask;
import app.youtube.VideoUrlUtils;
import app.stream.VideoSniffer;
import app.util.MessagingUtils;
import kotlin.text.StringsKt;
import app.util2.ThreadUtils;

public final class WebSiteViewClient extends WebViewClient {

    public final WebSiteActivity activity;

    public WebSiteViewClient(WebSiteActivity webSiteActivity) {
        this.activity = webSiteActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        WebSiteActivity webSiteActivity = this.activity;
        webSiteActivity.currentUrl = url;
        // Streams from the previous page are dropped and the sniffer is reset. The cast button
        // stays dimmed at 0.5 and disabled until updateCastState enables it.
        webSiteActivity.castStreams.clear();
        ((VideoSniffer) VideoSniffer.getInstance()).reset();
        webSiteActivity.mIvCast.setEnabled(false);
        webSiteActivity.mIvCast.setAlpha(0.5f);
        // The address field mirrors the new url, which WebSiteListCallback then matches against
        // the website list.
        webSiteActivity.mEtWebsite.setText(webSiteActivity.currentUrl);
        String pageUrl = webSiteActivity.currentUrl;
        ThreadUtils.runInBackground(new ActionRunnable(6, webSiteActivity, pageUrl));
        // The back and forward buttons only change alpha here: 1.0 when history allows the move,
        // 0.5 otherwise.
        if (webView.canGoBack()) {
            webSiteActivity.mIvLast.setAlpha(1.0f);
        } else {
            webSiteActivity.mIvLast.setAlpha(0.5f);
        }
        if (webView.canGoForward()) {
            webSiteActivity.mIvNext.setAlpha(1.0f);
        } else {
            webSiteActivity.mIvNext.setAlpha(0.5f);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String resource) {
        super.onLoadResource(webView, resource);
        // The page url, not the resource url, decides which site rule applies; with no page url,
        // the resource is ignored.
        String url = webView.getUrl();
        String title = webView.getTitle();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        VideoSniffer videoSniffer = (VideoSniffer) VideoSniffer.getInstance();
        // A null or empty title or resource becomes an empty string, so the non-null checks below
        // pass.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        String resourceUrl = TextUtils.isEmpty(resource) ? "" : resource;
        WebSiteListCallback listCallback = this.activity.listCallback;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "webUrl");
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        // On video platform pages the resource rules are skipped, and the page url itself is
        // fetched as a playlist on every resource load.
        if (VideoUrlUtils.isVideoPlatformUrl(url)) {
            videoSniffer.fetchPlaylist(url, listCallback);
            return;
        }
        try {
            // Empty urls and static resources are skipped. Most branches below call registerUrl
            // first and act only when it returns true.
            if (url.length() != 0 && resourceUrl.length() != 0 && !VideoUrlUtils.isStaticResource(resourceUrl)) {
                // Embedded player resources are checked before any site pattern, whatever page
                // embeds them, and are fetched as playlists.
                if (StringsKt.contains(resourceUrl, "youtube.com/embed", true)) {
                    if (videoSniffer.registerUrl(url, resourceUrl)) {
                        videoSniffer.fetchPlaylist(resourceUrl, listCallback);
                    }
                } else if (!VideoUrlUtils.facebookPattern.matches(url) && !VideoUrlUtils.imdbPattern.matches(url)) {
                    if (VideoUrlUtils.vimeoPattern.matches(url)) {
                        videoSniffer.handleRangeUrl(title, url, resourceUrl, listCallback);
                    } else if (VideoUrlUtils.buzzvideosPattern.matches(url)) {
                        // For this pattern, a resource must contain .m3u8 and either carry
                        // mp4_h264_aac or come from the listed host.
                        if (videoSniffer.registerUrl(url, resourceUrl) && StringsKt.contains(resourceUrl, ".m3u8", true) && (StringsKt.contains(resourceUrl, "mp4_h264_aac", true) || StringsKt.startsWith(resourceUrl, "https://vod3.cf.dmcdn.net", true))) {
                            VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                        }
                    } else if (VideoUrlUtils.twitchPattern.matches(url)) {
                        videoSniffer.handleUsherUrl(title, url, resourceUrl, listCallback);
                    } else if (VideoUrlUtils.instagramPattern.matches(url)) {
                        if (videoSniffer.registerUrl(url, resourceUrl)) {
                            try {
                                // Matching is a case-insensitive substring test. Because m3u is a
                                // substring of m3u8, the m3u test alone would also accept m3u8
                                // urls.
                                if (StringsKt.contains(resourceUrl, ".mp4", true) || StringsKt.contains(resourceUrl, "m3u8", true) || StringsKt.contains(resourceUrl, "m3u", true)) {
                                    VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } else if (VideoUrlUtils.yahooPattern.matches(url)) {
                        // Only a master.m3u8 from that host is delivered. For example, another
                        // .m3u8 file on the same host is skipped.
                        if (videoSniffer.registerUrl(url, resourceUrl) && StringsKt.startsWith(resourceUrl, "https://manifest.prod.boltdns.net", true) && StringsKt.contains(resourceUrl, "master.m3u8", true)) {
                            VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                        }
                    } else if (VideoUrlUtils.espnPattern.matches(url)) {
                        if (videoSniffer.registerUrl(url, resourceUrl) && (StringsKt.contains(resourceUrl, ".mp4", true) || StringsKt.contains(resourceUrl, "m3u8", true) || StringsKt.contains(resourceUrl, "m3u", true))) {
                            // Besides the media extension check, the resource must come from the
                            // named host or end with playlist.m3u8.
                            if (StringsKt.startsWith(resourceUrl, "https://service-pkgespn.akamaized.net", true) || StringsKt.endsWith(resourceUrl, "playlist.m3u8", true)) {
                                VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                            }
                        }
                    } else if (!VideoSniffer.isKnownVideoSite(url)) {
                        if (!StringsKt.contains(resourceUrl, ".mp4", true) && !StringsKt.contains(resourceUrl, "m3u8", true) && !StringsKt.contains(resourceUrl, "m3u", true)) {
                            if (videoSniffer.registerUrl(url, resourceUrl)) {
                                try {
                                    DispatchTask task = new DispatchTask(resourceUrl, videoSniffer, title, url, listCallback, 2);
                                    // Off the main thread the task runs inline, otherwise it goes to the executor
                                    if (MessagingUtils.isMainThread()) {
                                        MessagingUtils.getOrCreateExecutor().execute(task);
                                    } else {
                                        task.run();
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        } else if (videoSniffer.registerUrl(url, resourceUrl)) {
                            VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                        }
                    }
                } else if (videoSniffer.registerUrl(url, resourceUrl) && (StringsKt.contains(resourceUrl, ".mp4", true) || StringsKt.contains(resourceUrl, "m3u8", true) || StringsKt.contains(resourceUrl, "m3u", true))) {
                    VideoSniffer.deliverStream(title, url, resourceUrl, listCallback);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        WebSiteActivity webSiteActivity = this.activity;
        // The refresh button is re-enabled on finish, undoing the dimming and disabling done in
        // onPageStarted.
        webSiteActivity.mIvRefresh.setAlpha(1.0f);
        webSiteActivity.mIvRefresh.setEnabled(true);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        WebSiteActivity webSiteActivity = this.activity;
        webSiteActivity.mIvRefresh.setAlpha(0.5f);
        webSiteActivity.mIvRefresh.setEnabled(false);
    }
}

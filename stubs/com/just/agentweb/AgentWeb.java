// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView in a parent, with a progress indicator and an error view.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Builds a FrameLayout holding a new WebView, an optional error view that starts hidden and an
 * optional indicator strip across the top, adds it to the given parent, and wires page progress to
 * the indicator and main-frame load errors to the error view.
 */
public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Holds the WebView. */
    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    /** Collects the parts, then builds the view tree in createAgentWeb(). */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private View errorView;
        private android.webkit.WebChromeClient chromeClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder setMainFrameErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Prepared createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            }
            if (indicator != null) {
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, indicator.barHeight()));
            }
            parent.addView(frame, layoutParams);
            final BaseIndicatorView bar = indicator;
            final View error = errorView;
            final android.webkit.WebChromeClient chrome = chromeClient;
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (bar != null) {
                        bar.setProgress(newProgress);
                    }
                    // Only onProgressChanged reaches the given chrome client in this stub, while
                    // the library passes its other callbacks on as well.
                    if (chrome != null) {
                        chrome.onProgressChanged(view, newProgress);
                    }
                }
            });
            webView.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (error != null) {
                        error.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError err) {
                    if (error != null && request.isForMainFrame()) {
                        error.setVisibility(View.VISIBLE);
                    }
                }
            });
            return new Prepared(new AgentWeb(new WebCreator(webView)));
        }
    }

    /** A built AgentWeb that has not loaded a page yet. */
    public static final class Prepared {
        private final AgentWeb agentWeb;

        Prepared(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing in this stub, unlike the library, which applies its web settings at this
         * step.
         */
        public Prepared ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webCreator.getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }
}

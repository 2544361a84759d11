package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

import java.util.ArrayList;

/**
 * UI step of LocalChannelFragment's loading, posted to the UI thread: without a list it shows the
 * loading view; with one it shows the channels (or the empty view when there are none).
 */
public final class LocalChannelUiTask implements Runnable {
    public final LocalChannelFragment fragment;
    public final ArrayList channels;
    public final int kind;

    public LocalChannelUiTask(LocalChannelFragment fragment, int kind) {
        this(fragment, null, kind);
    }

    public LocalChannelUiTask(LocalChannelFragment fragment, ArrayList channels, int kind) {
        this.fragment = fragment;
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The views are gone once the fragment's view is destroyed.
        if (!fragment.isAdded() || fragment.mClLoading == null) {
            return;
        }
        if (channels == null) {
            fragment.mClLoading.setVisibility(View.VISIBLE);
            return;
        }
        fragment.mClLoading.setVisibility(View.GONE);
        fragment.adapter.setList(channels);
        fragment.mEmpty.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.mRvChannel.setVisibility(channels.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

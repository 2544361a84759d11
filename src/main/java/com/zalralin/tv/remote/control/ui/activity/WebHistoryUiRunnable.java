package com.zalralin.tv.remote.control.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 0 focuses the search box and opens the keyboard. Any other kind matches the history header
 * to the list.
 */
public final class WebHistoryUiRunnable implements Runnable {
    public final int kind;

    public final WebHistoryActivity activity;

    public WebHistoryUiRunnable(WebHistoryActivity webHistoryActivity, int kind) {
        this.kind = kind;
        this.activity = webHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        WebHistoryActivity webHistoryActivity = this.activity;
        switch (currentKind) {
            case 0:
                webHistoryActivity.mClearEditText.requestFocus();
                ((InputMethodManager) webHistoryActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return;
            default:
                // The list was filled off the main thread: the adapter is told here.
                webHistoryActivity.historyAdapter.notifyDataSetChanged();
                // INVISIBLE rather than GONE keeps the header's space reserved, so the layout
                // does not shift when history empties or fills.
                if (webHistoryActivity.historyList.isEmpty()) {
                    webHistoryActivity.mTvHistory.setVisibility(View.INVISIBLE);
                    webHistoryActivity.mIvDeleteWebsite.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    webHistoryActivity.mTvHistory.setVisibility(View.VISIBLE);
                    webHistoryActivity.mIvDeleteWebsite.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}

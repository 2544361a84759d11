/*
 * Handles the keyboard's Next and Done actions for two screens, chosen by kind. Kind 0 works on a
 * WebHistoryActivity and any other kind on a WebSiteActivity; the held activity must be of that
 * class, or the cast throws. Both branches hide the soft keyboard if the input method is active.
 * The history screen then records the typed text and opens it, while the website screen loads the
 * text in its address field.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalralin.tv.remote.control.common.BaseActivity;

import app.activity.helper.StringActionTask;
import app.util2.ThreadUtils;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    public final BaseActivity activity;

    public SearchActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Bundle bundle;
        String input;
        int currentKind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (currentKind) {
            case 0:
                WebHistoryActivity webHistoryActivity = (WebHistoryActivity) baseActivity;
                webHistoryActivity.getClass();
                // Only IME actions NEXT and DONE are consumed. Returning false lets the
                // view apply its default handling to anything else.
                if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                // A null editable is treated as empty text.
                if (webHistoryActivity.mClearEditText.getText() == null) {
                    input = "";
                } else {
                    input = webHistoryActivity.mClearEditText.getText().toString();
                }
                // Empty input still returns true, so the action is consumed and nothing opens.
                if (!TextUtils.isEmpty(input)) {
                    // The text goes to a background task that is not awaited, so the task may
                    // finish after the website screen opens with the text under the key link.
                    ThreadUtils.runInBackground(new StringActionTask(input, 0));
                    bundle = new Bundle();
                    bundle.putString("link", input);
                    webHistoryActivity.openActivity(WebSiteActivity.class, bundle, true);
                    return true;
                }
                return true;
            default:
                WebSiteActivity webSiteActivity = (WebSiteActivity) baseActivity;
                webSiteActivity.getClass();
                // This is the same action check as the history branch, with DONE and NEXT in the
                // other order.
                if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                InputMethodManager inputMethodManager2 = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager2.isActive()) {
                    inputMethodManager2.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                // Unlike the history branch, there is no empty check, so blank text is passed to
                // loadUrl too.
                webSiteActivity.loadUrl(webSiteActivity.mEtWebsite.getText().toString());
                return true;
        }
    }
}

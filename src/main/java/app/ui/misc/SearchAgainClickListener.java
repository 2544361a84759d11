/*
 * Handles two taps in the find-remote dialog. Type 0 dismisses the dialog. Any other type acts
 * only while RokuApi reports a connection: it sends key code 16, shows the refresh icon, marks the
 * search layout selected, sets the search-again text and shows a custom toast.
 */
package app.ui.misc;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.ui.AppUiUtils;

import com.zalralin.tv.remote.control.R;

import tv.remote.net.RokuApi;

public final class SearchAgainClickListener implements View.OnClickListener {
    public final FindRemoteDialog owner;
    public final int type;

    public SearchAgainClickListener(FindRemoteDialog findRemoteDialog, int type) {
        this.type = type;
        this.owner = findRemoteDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                FindRemoteDialog findRemoteDialog = this.owner;
                // With no connection the tap does nothing: no key is sent and the dialog's views
                // stay as they were.
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(16);
                    // refreshIcon, searchLayout and searchText must already be set on the dialog,
                    // or these calls throw NullPointerException.
                    findRemoteDialog.refreshIcon.setVisibility(View.VISIBLE);
                    // Selected state lets the layout's state-based drawables show their selected
                    // look.
                    findRemoteDialog.searchLayout.setSelected(true);
                    String string = findRemoteDialog.getContext().getString(R.string.search_again);
                    findRemoteDialog.searchText.setText(string);
                    Context context = findRemoteDialog.getContext();
                    // The toast's custom view replaces its empty text. It sits at the bottom,
                    // offset 40 dp upward.
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setView(LayoutInflater.from(context).inflate(R.layout.layout_toast_find_remote, null));
                    toast.setGravity(Gravity.BOTTOM, 0, AppUiUtils.dpToPx(40.0f));
                    toast.show();
                    return;
                }
                return;
        }
    }
}

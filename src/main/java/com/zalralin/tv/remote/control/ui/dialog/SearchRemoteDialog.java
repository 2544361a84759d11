/*
 * Builds the dialog used to look for a TV remote. It sizes the window and wires its clicks through
 * ButterKnife. A search click sends a command to the stored device address and switches the views
 * to a search-again state with a custom toast. A close click dismisses the dialog. Search handling
 * reads the static view fields, so it does nothing while they are cleared.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import dialogs.CustomDialog;
import utils.NetworkUtils;
import utils.ScreenUtils;
import remote.RemoteCommandSender;

/**
 * The static view fields hold the views of the most recently built or shown dialog, because each
 * new instance or start overwrites them; they are cleared when that dialog stops.
 */
public class SearchRemoteDialog extends CustomDialog {
    public static SearchRemoteDialog instance;
    public static ImageView refreshIcon;
    public static TextView searchText;
    public static ConstraintLayout searchLayout;
    /**
     * This always holds the DialogParams passed in; click casts it back to reach its context for
     * the network check, the strings and the toast.
     */
    public final SearchDialogListener listener;
    public final Unbinder unbinder;

    public interface SearchDialogListener {
    }

    public SearchRemoteDialog(CustomDialog.Builder dialogBuilder, DialogParams dialogParams) {
        super(dialogBuilder);
        // ButterKnife.bind creates SearchRemoteDialog_ViewBinding, which attaches the close and
        // search listeners.
        this.unbinder = ButterKnife.bind(this, builder.customView);
        this.listener = dialogParams;
        refreshIcon = (ImageView) findViewById(R.id.refresh);
        searchText = (TextView) findViewById(R.id.tv_search);
        searchLayout = (ConstraintLayout) findViewById(R.id.cl_search);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 0.76944447 of the screen width, truncated to int; a 1000 px wide screen
        // gives 769 px.
        attributes.width = (int) (((float) ScreenUtils.getScreenWidth(getContext())) * 0.76944447f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lookups are repeated here so the statics point at this dialog's views again, even if
        // another instance was constructed after this one.
        refreshIcon = (ImageView) findViewById(R.id.refresh);
        searchText = (TextView) findViewById(R.id.tv_search);
        searchLayout = (ConstraintLayout) findViewById(R.id.cl_search);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The statics are cleared only while they still hold this dialog's views, so stopping an
        // older dialog leaves a newer one's views in place.
        if (refreshIcon == findViewById(R.id.refresh)) {
            refreshIcon = null;
            searchText = null;
            searchLayout = null;
        }
    }

    @OnClick({2131362051, 2131362040})
    public void click(View view) {
        // A search click acts only when the network is connected, a device address is stored and
        // refreshIcon is set; otherwise it returns without feedback. Ids other than the two
        // handled here are ignored.
        int id = view.getId();
        SearchDialogListener searchDialogListener = this.listener;
        if (id != R.id.cl_search) {
            if (id == R.id.close) {
                dismiss();
                // fails fast when no listener was given
                searchDialogListener.getClass();
            }
        } else if (NetworkUtils.isConnected(((DialogParams) this.listener).context) && !TextUtils.isEmpty(WifiRemoteActivity.deviceAddress) && refreshIcon != null) {
            RemoteCommandSender.sendCommand(WifiRemoteActivity.deviceAddress, 16);
            refreshIcon.setVisibility(View.VISIBLE);
            searchLayout.setSelected(true);
            searchText.setText(((DialogParams) this.listener).context.getString(R.string.search_again));
            // The toast's empty text is never shown, because setView replaces it with the inflated
            // find-remote layout.
            Toast makeText = Toast.makeText(((DialogParams) this.listener).context, "", Toast.LENGTH_SHORT);
            View inflate = LayoutInflater.from(((DialogParams) this.listener).context).inflate(R.layout.layout_toast_find_remote, null);
            makeText.setView(inflate);
            // The toast sits 40 dp above the bottom edge.
            makeText.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dpToPx(40.0f));
            makeText.show();
        }
    }
}

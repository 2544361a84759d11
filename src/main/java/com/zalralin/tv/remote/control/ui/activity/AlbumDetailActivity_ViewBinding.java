/*
 * Binds AlbumDetailActivity's title, photo grid and connect-status views from a root view and
 * attaches a click listener to the back button; unbind undoes all of it. findRequiredViewAsType
 * and findRequiredView throw if a view id is missing or has the wrong type, so binding fails at
 * once instead of leaving null fields.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.activity.helper.MultiClickListener;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it, and that is how a second unbind is detected.
     */
    public AlbumDetailActivity target;
    public View backButton;

    @UiThread
    public AlbumDetailActivity_ViewBinding(AlbumDetailActivity albumDetailActivity, View view) {
        this.target = albumDetailActivity;
        albumDetailActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTitle'", TextView.class);
        albumDetailActivity.mRvPhoto = Utils.findRequiredViewAsType(view, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        albumDetailActivity.mConnectStatus = Utils.findRequiredViewAsType(view, R.id.tx_photo_connect_status, "field 'mConnectStatus'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'click'");
        this.backButton = findRequiredView;
        findRequiredView.setOnClickListener(new MultiClickListener(albumDetailActivity, 0));
    }

    @Override
    public final void unbind() {
        AlbumDetailActivity albumDetailActivity = this.target;
        if (albumDetailActivity != null) {
            this.target = null;
            albumDetailActivity.mTitle = null;
            albumDetailActivity.mRvPhoto = null;
            albumDetailActivity.mConnectStatus = null;
            // The back button is kept in a field so that its listener can be removed here.
            this.backButton.setOnClickListener(null);
            this.backButton = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

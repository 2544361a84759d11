/*
 * Binds MusicListActivity's views after inflation. The constructor looks up every id under the
 * root, assigns typed references to the activity's fields, and gives each clickable view an
 * IndexedMusicClickListener with its own index; unbind releases all of them. Clickable views are
 * also held here so unbind can clear their listeners. The constructor must run before the activity
 * uses any bound field, and after unbind the activity's null check on audioPlayPause matters
 * because that field is set to null.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.activity.helper.IndexedMusicClickListener;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class MusicListActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as released.
     */
    public MusicListActivity target;

    public View viewSearch;
    public View viewMusicTitle;
    public View viewBack;
    public View viewPower;
    public View viewPlayPause;
    public View viewNext;
    public View viewLast;

    @UiThread
    public MusicListActivity_ViewBinding(MusicListActivity target, View source) {
        this.target = target;

        target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // The search field, music title and play/pause button are both fields and click targets.
        // Each is found once, cast for its field, and given listener index 0, 1 and 2 in turn.
        View view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        viewSearch = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 0));

        target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.tx_connect_status, "field 'mConnectStatus'", TextView.class);

        view = Utils.findRequiredView(source, R.id.music_title, "field 'musicTitle' and method 'onViewClicked'");
        target.musicTitle = Utils.castView(view, R.id.music_title, "field 'musicTitle'", TextView.class);
        viewMusicTitle = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 1));

        target.clPlayBar = Utils.findRequiredViewAsType(source, R.id.cl_play_bar, "field 'clPlayBar'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.audio_play_pause, "field 'audioPlayPause' and method 'onViewClicked'");
        target.audioPlayPause = Utils.castView(view, R.id.audio_play_pause, "field 'audioPlayPause'", ImageView.class);
        viewPlayPause = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 2));

        // Back, power, next and last are only click targets and take indices 3 to 6, so the seven
        // listeners carry distinct indices in binding order.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.audio_power, "method 'onViewClicked'");
        viewPower = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.audio_next, "method 'onViewClicked'");
        viewNext = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.audio_last, "method 'onViewClicked'");
        viewLast = view;
        view.setOnClickListener(new IndexedMusicClickListener(target, 6));
    }

    @Override
    public void unbind() {
        // Nulling target before clearing anything makes a second call throw at once, rather than
        // failing on view fields that are already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        MusicListActivity target = this.target;
        this.target = null;

        target.rvMusic = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.mConnectStatus = null;
        target.musicTitle = null;
        target.clPlayBar = null;
        target.audioPlayPause = null;

        // Listeners are detached so that clicks after unbind no longer reach the activity through
        // these views.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewMusicTitle.setOnClickListener(null);
        viewMusicTitle = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewLast.setOnClickListener(null);
        viewLast = null;
    }
}

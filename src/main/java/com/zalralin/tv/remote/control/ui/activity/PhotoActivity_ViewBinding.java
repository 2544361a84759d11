/*
 * Binds PhotoActivity's views from an inflated layout. The two tab labels and the back button get
 * click listeners, and the typed views are stored in the activity's package-private fields. unbind
 * clears those fields and listeners and may run only once.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.IndexedPhotoClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its null value marks the bindings as cleared.
     */
    public PhotoActivity target;
    public View viewTvAlbumSelect;
    public View viewTvAllPhotoSelect;
    public View viewIvBack;

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        this.target = target;

        // Each tab label is both a field on the activity and a click source, so it is found, cast,
        // kept here and given a listener with its own index, 0 or 1.
        View allPhotoSelect = Utils.findRequiredView(source, R.id.tv_all_photo_select, "field 'mTvAllPhotoSelect' and method 'click'");
        target.mTvAllPhotoSelect = Utils.castView(allPhotoSelect, R.id.tv_all_photo_select, "field 'mTvAllPhotoSelect'", TextView.class);
        this.viewTvAllPhotoSelect = allPhotoSelect;
        allPhotoSelect.setOnClickListener(new IndexedPhotoClickListener(target, 0));

        View albumSelect = Utils.findRequiredView(source, R.id.tv_album_select, "field 'mTvAlbumSelect' and method 'click'");
        target.mTvAlbumSelect = Utils.castView(albumSelect, R.id.tv_album_select, "field 'mTvAlbumSelect'", TextView.class);
        this.viewTvAlbumSelect = albumSelect;
        albumSelect.setOnClickListener(new IndexedPhotoClickListener(target, 1));

        target.mPagerPhoto = Utils.findRequiredViewAsType(source, R.id.pager_photo_tab, "field 'mPagerPhoto'", ViewPager2.class);
        target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.tx_photo_connect_status, "field 'mConnectStatus'", TextView.class);
        // Kept as a plain View with no cast, because selectTab only changes its layout params.
        target.mTabIndicator = Utils.findRequiredView(source, R.id.indicator_photo_tab, "field 'mTabIndicator'");
        // The back button gets index 2 and no activity field, so only this binding holds it.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.viewIvBack = ivBack;
        ivBack.setOnClickListener(new IndexedPhotoClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // Taking a local copy lets the activity's fields be cleared after target is nulled.
        PhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a second unbind throw instead of clearing twice.
            this.target = null;
            target.mTvAllPhotoSelect = null;
            target.mTvAlbumSelect = null;
            target.mPagerPhoto = null;
            target.mConnectStatus = null;
            target.mTabIndicator = null;
            // Detaching listeners stops these views from calling into the activity after unbind.
            this.viewTvAllPhotoSelect.setOnClickListener(null);
            this.viewTvAllPhotoSelect = null;
            this.viewTvAlbumSelect.setOnClickListener(null);
            this.viewTvAlbumSelect = null;
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
        }
    }
}

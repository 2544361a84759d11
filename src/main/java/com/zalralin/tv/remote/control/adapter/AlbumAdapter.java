/*
 * Binds PhotoAlbum items to a grid cell. Each cell gets a scale-on-touch effect, a center-cropped
 * cover with 8dp rounded corners, the photo count, and the album's folder name taken from its
 * path.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.ScaleTouchListener;

import app.ui.AppUiUtils;
import com.bumptech.glide.RequestBuilder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import model.PhotoAlbum;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class AlbumAdapter extends BaseQuickAdapter<PhotoAlbum, BaseViewHolder> {
    public View itemView;

    public AlbumAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, PhotoAlbum photoAlbum) {
        View view = baseViewHolder.getView(R.id.item_album);
        // Overwritten on every bind, so it points at whichever row convert ran for last, not at a
        // particular album.
        this.itemView = view;
        ScaleTouchListener.attachTo(view);
        ((RequestBuilder) Glide.with(getContext()).load(photoAlbum.cover.url)
                .transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(8.0f)))).into((ImageView) baseViewHolder.getView(R.id.iv_album));
        // The count is the size of the album's photo list, so a null list would throw here.
        BaseViewHolder text = baseViewHolder.setText(R.id.tv_photo_num, String.valueOf(photoAlbum.photos.size()));
        String str = photoAlbum.path;
        // Keeps the text after the last "/". For "/storage/DCIM/Camera" this is "Camera". With no
        // slash, lastIndexOf gives -1 and the whole path is shown. A trailing slash gives an empty
        // label.
        text.setText(R.id.tv_bottom, str.substring(str.lastIndexOf("/") + 1));
    }
}

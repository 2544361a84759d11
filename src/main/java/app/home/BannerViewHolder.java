/*
 * Holds one banner row for a RecyclerView, looking up the banner ImageView once so that rebinding
 * the row needs no further view search.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralin.tv.remote.control.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerImage;

    public BannerViewHolder(View view) {
        super(view);
        this.bannerImage = view.findViewById(R.id.iv_banner_img);
    }
}

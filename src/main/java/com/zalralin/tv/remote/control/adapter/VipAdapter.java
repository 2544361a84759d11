/*
 * Lists feature strings, showing each item as the text of tv_function and choosing the icon in
 * iv_function by the row's position rather than by its text.
 */
package com.zalralin.tv.remote.control.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_function, item);
        ImageView imageView = helper.getView(R.id.iv_function);
        // Icons are keyed to adapter positions 0 to 6, so the data list must keep that fixed
        // order, or the strings get paired with the wrong icons.
        int position = helper.getAdapterPosition();
        // A position above 6, or -1 while the holder is unbound, matches no case, so the image
        // view keeps whatever drawable the recycled view last showed.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.remove_ads);
                break;
            case 1:
                imageView.setImageResource(R.drawable.unclock_ir_remote);
                break;
            case 2:
                imageView.setImageResource(R.drawable.web_video_cast);
                break;
            case 3:
                imageView.setImageResource(R.drawable.screen_mirror);
                break;
            case 4:
                imageView.setImageResource(R.drawable.keyboard_input);
                break;

            case 5:
                imageView.setImageResource(R.drawable.unlock_channel_switch);
                break;
            case 6:
                imageView.setImageResource(R.drawable.handy_touchpad);
                break;
        }

    }
}

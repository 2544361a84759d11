/*
 * Lists feature names, setting each row's text from the string and its icon from the row's
 * position: 0 screen_mirror_a, 1 cast_youtube_a, 2 keyboard_a, 3 touch_a.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.List;

public class VipAdapterA extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipAdapterA(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_function, item);

        // The position comes from looking the string up in the data. Positions past 3 set no icon,
        // so those rows keep whatever the layout or a recycled row left there.
        switch (getItemPosition(item)) {
            case 0: {
                holder.setImageResource(R.id.iv_function, R.drawable.screen_mirror_a);
            }
            break;

            case 1: {
                holder.setImageResource(R.id.iv_function, R.drawable.cast_youtube_a);
            }
            break;

            case 2: {
                holder.setImageResource(R.id.iv_function, R.drawable.keyboard_a);
            }
            break;

            case 3: {
                holder.setImageResource(R.id.iv_function, R.drawable.touch_a);
            }
            break;
        }
    }
}

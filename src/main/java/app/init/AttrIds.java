package app.init;

import com.zalralin.tv.remote.control.R;

/**
 * Keep each array in ascending order when adding attribute ids. The ids are pinned in
 * res/values/public.xml (aapt 1 puts attr at type 0x01, not 0x03).
 */
public abstract class AttrIds {
    public static final int[] AUTO_SIZE_TEXT_VIEW_ATTRS = R.styleable.AutoSizeTextView;
    public static final int[] CUSTOM_LOADING_VIEW_ATTRS = R.styleable.CustomLoadingView;
    public static final int[] ROUND_IMAGE_VIEW_ATTRS = R.styleable.RoundImageView;
}

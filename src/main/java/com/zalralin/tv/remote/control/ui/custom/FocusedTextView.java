package com.zalralin.tv.remote.control.ui.custom;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusedTextView extends AppCompatTextView {

    /**
     * Always reports focus, so TextView logic that needs focus, such as marquee scrolling, runs.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    protected FocusedTextView() {
        super(null);
    }

}

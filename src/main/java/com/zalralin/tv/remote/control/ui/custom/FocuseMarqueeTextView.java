package com.zalralin.tv.remote.control.ui.custom;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds no behaviour to AppCompatTextView; it declares only a protected no-argument constructor.
 */
public class FocuseMarqueeTextView extends AppCompatTextView {

    protected FocuseMarqueeTextView() {
        super(null);
    }
}

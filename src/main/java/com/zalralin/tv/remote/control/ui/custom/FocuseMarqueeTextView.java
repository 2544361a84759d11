package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds no behaviour to AppCompatTextView; it declares the standard view constructors and a protected no-argument constructor.
 */
public class FocuseMarqueeTextView extends AppCompatTextView {

    protected FocuseMarqueeTextView() {
        super(null);
    }

    public FocuseMarqueeTextView(Context context) {
        super(context);
    }

    public FocuseMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

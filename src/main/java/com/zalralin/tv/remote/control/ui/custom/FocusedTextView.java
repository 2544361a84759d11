/*
 * Text view that always reports itself as focused, so TextView behaviour that depends on focus,
 * such as a marquee ellipsis, runs as though the view held focus.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusedTextView extends AppCompatTextView {

    @Override
    public boolean isFocused() {
        return true;
    }

    protected FocusedTextView() {
        super(null);
    }

    public FocusedTextView(Context context) {
        super(context);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

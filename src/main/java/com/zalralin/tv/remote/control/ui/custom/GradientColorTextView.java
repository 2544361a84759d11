/*
 * Text view whose onDraw is empty and skips super, so its text is never painted.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {

    @Override
    public final void onDraw(Canvas canvas) {
    }

    protected GradientColorTextView() {
        super(null);
    }
}

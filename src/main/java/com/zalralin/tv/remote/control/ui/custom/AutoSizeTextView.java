/*
 * Switches a text view between two configured sp sizes after every layout. If the text contains a
 * newline or would wrap at the single-line size, it uses the multi-line size; otherwise it uses
 * the single-line size. wrapsAtSingleLineSize makes that choice by trusting the current line count
 * or by measuring the text.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.init.AttrIds;
import com.zalralin.tv.remote.control.R;

public final class AutoSizeTextView extends AppCompatTextView {

    public final int singleLineSize;
    public final int multiLineSize;

    public AutoSizeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.AUTO_SIZE_TEXT_VIEW_ATTRS);
        // Both sizes default to 0 when unset and are applied as sp.
        singleLineSize = typedArray.getInt(R.styleable.AutoSizeTextView_astv_single_line_size, 0);
        multiLineSize = typedArray.getInt(R.styleable.AutoSizeTextView_astv_multi_line_size, 0);
        typedArray.recycle();
    }

    /**
     * Runs after super has laid out, so the width used by the wrap check is final; the chosen size
     * is set again on every layout pass.
     */
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLineCount();
        if (wrapsAtSingleLineSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP,multiLineSize);
        }else{
            setTextSize(TypedValue.COMPLEX_UNIT_SP,singleLineSize);
        }
    }

    /**
     * When the view already shows the single-line size, the real line count decides. Otherwise the
     * text is measured at that size against the width minus compound padding; for example,
     * singleLineSize 16 at a text scale of 2 is 32 px.
     */
    private boolean wrapsAtSingleLineSize() {
        float singlePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, singleLineSize,
                getResources().getDisplayMetrics());
        if (getTextSize() == singlePx) {
            return getLineCount() > 1;
        }
        CharSequence text = getText();
        // Copying leaves the text size of the view's own paint untouched.
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(singlePx);
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        return TextUtils.indexOf(text, '\n') >= 0
                || paint.measureText(text, 0, text.length()) > available;
    }
}

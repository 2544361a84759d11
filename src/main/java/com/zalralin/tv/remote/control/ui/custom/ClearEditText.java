/*
 * Edit text whose end-side compound drawable serves as a clear button, shown only while the field
 * has focus and holds text. The constructor captures that drawable, hides it, and registers this
 * view as its own focus and text listener. Those callbacks call setClearIconVisible, which swaps
 * the drawable in or out of the right slot, and a touch release over the icon empties the text.
 */
package com.zalralin.tv.remote.control.ui.custom;

import callback.ClearFocusListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearDrawable;

    public boolean focused;

    public ClearEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.editTextStyle);
        // Slot 2 is the right drawable; the relative end slot is tried next, for layouts that set
        // the icon that way.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawablesRelative()[2];
        }
        // Without an icon, no listeners are registered and the field behaves as a plain edit text.
        if (clearDrawable == null) return;
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once to its
        // intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        // Ignoring changes while unfocused keeps the icon hidden when text is set from code.
        if (!focused) return;
        setClearIconVisible(editable.length() > 0);
    }

    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;
        if (getText() == null) return;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!focused) return;
        setClearIconVisible(charSequence.length() > 0);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int inside = 1;
        // The text clears only when the release lands strictly between the
        // icon's left edge and the view's right edge, and the event still reaches super.
        if (MotionEvent.ACTION_UP == action && clearDrawable != null && getCompoundDrawables()[2] == clearDrawable) {
            // With width 300, total right padding 60 and drawable padding 8, this is 232, so a
            // release at x 250 clears the text and one at 232 does not.
            int iconLeft = (getWidth() - getTotalPaddingRight()) - getCompoundDrawablePadding();
            if (motionEvent.getX() <= ((float) iconLeft) || motionEvent.getX() >= ((float) getWidth())) {
                inside = 0;
            }
            if (inside != 0) {
                setText("");
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable drawable;
        if (visible) {
            drawable = clearDrawable;
        } else {
            drawable = null;
        }
        // The other three slots are passed back as they are.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    public void setFocusListen(ClearFocusListener clearFocusListener) {
    }

    public int getLocationPosition() {
        return 0;
    }
}

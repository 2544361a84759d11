/*
 * Shows a clear icon, taken from the view's right or end compound drawable, while the field is
 * focused and not empty, and empties the text when the user taps that icon. The constructor keeps
 * the icon and registers the focus and text listeners only if an icon exists. The focus and text
 * callbacks then switch the icon through setClearIconVisible. populateOptions moves the field into
 * a locked mode. There, inputLocked makes both setClearIconVisible and tap-to-clear do nothing,
 * and a delayed task gets the options.
 */
package com.zalralin.tv.remote.control.ui.custom;

import app.activity.helper.MultiViewClickListener;

import views.DelayedOptionsTask;
import callback.ClearFocusListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

import app.dialog.KeyPopup;

public class RenameDialogClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public static final int DEFAULT_FLAG = 0;

    public final Drawable clearIcon;
    public boolean hasFocus;
    public KeyPopup listener;

    public boolean inputLocked = false;

    public int locationPosition = 0;

    public RenameDialogClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Index 2 is the right drawable. If it is null, the relative end drawable is tried, so an
        // icon set as drawableEnd also works.
        Drawable icon = getCompoundDrawables()[2];
        if (icon == null)
            icon = getCompoundDrawablesRelative()[2];
        clearIcon = icon;
        if (clearIcon != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size here, before the first call.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
            // The icon starts hidden until focus and text make it visible.
            setClearIconVisible(false);
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        }
    }

    /**
     * Order matters: setClearIconVisible(true) runs before inputLocked is set, so the icon is
     * shown once and stays, because later calls return early. TYPE_NULL stops typing, and removing
     * the focus listener stops focus from changing the icon.
     */
    public final void populateOptions(List options) {
        setClearIconVisible(true);
        setInputType(InputType.TYPE_NULL);
        setOnFocusChangeListener(null);
        inputLocked = true;
        setOnClickListener(new MultiViewClickListener(this, 1));
        // new Handler() binds to the calling thread's looper, so the task posted 50 ms later runs
        // on that same thread.
        Handler handler = new Handler();
        // mutable state shared with the delayed task
        int[] attempts = {0};
        handler.postDelayed(new DelayedOptionsTask(this, attempts, handler, options), 50L);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // hasFocus is already recorded even when this returns early with no text object.
        if (getText() == null) return;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is updated only while the field is focused. onTextChanged and afterTextChanged
        // apply the same rule.
        if (hasFocus) {
            setClearIconVisible(s.length()>0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    public void setClearIconVisible(boolean visible) {
        if (inputLocked) {
            return;
        }
        // Passing null removes the right drawable. The left, top and bottom drawables are put back
        // as they are.
        Drawable right = visible? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setLocationPosition(int locationPosition) { this.locationPosition = locationPosition ; }
    public int getLocationPosition() { return locationPosition; }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearIcon != null) {
                // start is the left edge of the icon zone: the width minus the total right padding
                // (which includes the drawable) minus the drawable padding. For example, width
                // 300, right padding 60 and drawable padding 8 give 232, so a release with x
                // between 232 and 300 clears the text.
                int start = getWidth()-getTotalPaddingRight()- getCompoundDrawablePadding();
                boolean tap = (event.getX() > start) && (event.getX() < getWidth());
                if (!inputLocked && tap) setText("");
            }
        }
        // The event always continues to the superclass, so normal cursor and click handling still
        // run after a clear.
        return super.onTouchEvent(event);
    }

    public void setFocusListen(ClearFocusListener focusListen) {

    }

}

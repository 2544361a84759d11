/*
 * Interface extending I2.a_2: lk returns a View, and overloaded Lxb methods take flags, drawables
 * or a weak reference.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface a_2 extends I2.a_2 {
    void Lxb();

    View lk();

    void Lxb(Object drawable, WeakReference weakReference, boolean flag);

    void LD();

    void Lxb(boolean flag);

    void Lxb(Drawable drawable);
}

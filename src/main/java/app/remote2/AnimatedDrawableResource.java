package app.remote2;

import android.graphics.drawable.AnimatedImageDrawable;

/** An animated image decoded by ImageDecoder, with the kind of resource it is. */
public final class AnimatedDrawableResource {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}

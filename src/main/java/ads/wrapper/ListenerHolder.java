package ads.wrapper;

import slot.AdSlot;

import callback.Callback;

import base.Presenter;

/**
 * Keeps an ad slot together with the callback fixed at construction.
 */
public class ListenerHolder extends Presenter {
    public AdSlot target;
    public final Callback callback;

    public ListenerHolder(AdSlot holder, Callback callback) {
        super(2);
        target = holder;
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}

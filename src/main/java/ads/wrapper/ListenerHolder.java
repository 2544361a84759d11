package ads.wrapper;

import core.AdUnit;

import callback.Callback;

import mvp.BasePresenter;

/**
 * Keeps an ad slot together with the callback fixed at construction.
 */
public class ListenerHolder extends BasePresenter {
    public AdUnit target;
    public final Callback callback;
    /** The slot's units by level (the splash resets their retry counts). */
    public adunits.AdUnitTable units;

    public ListenerHolder(AdUnit holder, Callback callback) {
        super(2);
        target = holder;
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}

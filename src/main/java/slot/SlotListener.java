package slot;

/** Told when the ad of a slot has loaded. */
public interface SlotListener {
    void onAdLoaded();
}

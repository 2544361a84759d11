package adcore;

/** A screen that runs the splash ad flow once the ad layer is ready to be asked. */
public interface AdFlowListener {

    /** Loads the launch ads (non-VIP) and starts the screen's countdown. */
    void loadAndShowAd();
}

/*
 * Wraps one ad event in a Runnable so it can be run later and forwards it to the matching
 * AdDispatcher method for the stored ad.
 */
package app.ads4;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final BaseAd ad;

    public ActionRunnable(BaseAd ad, int i) {
        this.action = i;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 pick start, end, impression, clicked and left-application. Any other value,
        // such as 5 or -1, falls to the default branch and dispatches a rewarded event.
        switch (this.action) {
            case 0:
                AdDispatcher.dispatchStart(this.ad);
                break;
            case 1:
                AdDispatcher.dispatchEnd(this.ad);
                break;
            case 2:
                AdDispatcher.dispatchImpression(this.ad);
                break;
            case 3:
                AdDispatcher.dispatchClicked(this.ad);
                break;
            case 4:
                AdDispatcher.dispatchLeftApplication(this.ad);
                break;
            default:
                AdDispatcher.dispatchRewarded(this.ad);
                break;
        }
    }
}

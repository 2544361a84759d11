package adcallback;

/** Events of a shown ad. */
public interface AdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();
}

package advert;

/**
 * Events of one splash (app-open) ad show. onFinished always ends the show, shown or not.
 */
public interface SplashAdCallback {
    void onFinished(boolean shown);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();
}

package adcore;

import adunits.LoadedAd;

import com.google.android.gms.ads.AdError;

/** Result of loading an ad unit: the loaded ad, or the error. */
public interface AdLoadListener {
    void onLoaded(LoadedAd ad);

    void onLoadFailed(AdError error);
}

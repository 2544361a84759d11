// Stand-in for AppLovin SDK (not served): a loaded MAX ad.
package com.applovin.mediation;

public interface MaxAd {
}

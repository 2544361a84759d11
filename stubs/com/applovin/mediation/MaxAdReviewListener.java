// Stand-in for AppLovin SDK (not served): ad review callbacks.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}

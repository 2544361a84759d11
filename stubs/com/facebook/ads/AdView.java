// Stand-in for Facebook Audience Network (not served): a banner view.
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView view, Configuration config) {
    }
}

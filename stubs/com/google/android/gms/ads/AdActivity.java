// Stand-in for play-services-ads (not served): the activity full-screen ads show in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

// Stand-in for Firebase measurement (not served): takes events and drops them.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public class AppMeasurementSdk {
    public void logEvent(String origin, String name, Bundle params) {
    }
}

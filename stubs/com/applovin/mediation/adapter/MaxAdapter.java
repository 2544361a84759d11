// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static interface OnCompletionListener {
        void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a0, String a1);
    }
    public static class InitializationStatus {
    }
}

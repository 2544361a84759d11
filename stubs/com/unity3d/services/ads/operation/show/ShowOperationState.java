// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState a0) {}
}

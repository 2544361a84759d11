// Stand-in for AppLovin SDK (not served): the SDK instance.
package com.applovin.sdk;

public class AppLovinSdk {
}

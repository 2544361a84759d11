// Stand-in for AppLovin SDK (not served): an ad size.
package com.applovin.sdk;

public class AppLovinAdSize {
}

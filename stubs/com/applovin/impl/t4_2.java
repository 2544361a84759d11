// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

public class t4_2 {
    public interface a_2 {
    }
}

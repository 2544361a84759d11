// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

public class g5_2 {
    public static void e(g5_2 owner, u4 task, t4_2.a_2 listener) {
    }
}

// Stand-in for Pangle SDK (not served): a network call.
package com.bytedance.sdk.component.LD.Lxb;

public class LD_2 {
}

// Stand-in for Pangle SDK (not served): only the members the app's merged lambdas call.
package com.bytedance.sdk.component.OY;

public class ebl<T> extends java.util.concurrent.FutureTask<T> {
    public ebl(java.util.concurrent.Callable<T> a0, int a1, int a2) {
        super(a0);
    }
}

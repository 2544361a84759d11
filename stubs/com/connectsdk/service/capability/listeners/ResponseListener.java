// Stand-in for ConnectSDK (not served): callback for a service command's result.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}

// Stand-in for ConnectSDK (not served): types text on the device's on-screen keyboard.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface TextInputControl {
    void sendText(String text);

    void sendEnter();

    void sendDelete();

    /** Types the text and then starts a search with it. */
    void updateTextThenSearchText(String text, ResponseListener<Object> listener);
}

// Stand-in for ConnectSDK (not served): sends remote-control keys.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {
    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);

    enum KeyCode {
        HOME("Home"), BACK("Back"), UP("Up"), DOWN("Down"), LEFT("Left"), RIGHT("Right"), OK("Select"),
        SEARCH_BAR("Search");

        /** The ECP key name. */
        public final String ecpName;

        KeyCode(String ecpName) {
            this.ecpName = ecpName;
        }
    }
}

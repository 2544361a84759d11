// Stand-in for Google UMP (not served): the consent status of this install.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }
}

/*
 * Base for checked exceptions whose given message must be non-empty: checkNotEmpty rejects null or
 * empty text before super runs, while the no-argument constructor leaves the message null.
 */
package app.errors;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DetailedException extends Exception {
    public DetailedException(String detailMessage) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"));
    }

    public DetailedException(String detailMessage, Throwable cause) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"), cause);
    }

    public DetailedException() {
        super((String) null);
    }
}

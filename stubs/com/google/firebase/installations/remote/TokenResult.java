// Stand-in for Firebase Installations (not served): the auth-token result of a token refresh.
package com.google.firebase.installations.remote;

/** The token, when it expires (ms) and the response code of the refresh. */
public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}

// Stand-in for the subscription SDK (not served): the licence key.
package ads.sdk.core.auth;

public final class ApiKey {
    public final String value;

    public ApiKey(String value) {
        this.value = value;
    }
}

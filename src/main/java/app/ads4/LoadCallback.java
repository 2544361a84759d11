/*
 * Load result callback: onSuccess carries no data, while onError carries the failure.
 */
package app.ads4;

public interface LoadCallback {
    void onError(VungleException vungleException);

    void onSuccess();
}

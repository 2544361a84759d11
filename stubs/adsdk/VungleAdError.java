// Stand-in for Vungle SDK (not served): a Vungle ad error.
package adsdk;

public class VungleAdError extends Exception {
    public VungleAdError(String message) {
        super(message);
    }
}

// Stand-in for Vungle SDK (not served): a Vungle ad.
package app.ads4;

public class VungleAd {
}

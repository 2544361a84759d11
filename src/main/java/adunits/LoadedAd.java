package adunits;

/** An ad that finished loading and waits in the cache to be shown. */
public class LoadedAd {
}

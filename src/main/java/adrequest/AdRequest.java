package adrequest;

/** One ad request: the loader that runs it, the key and, once loaded, the ad. */
public class AdRequest {
    public Object loader;
    public Object key;
    public Object ad;
}

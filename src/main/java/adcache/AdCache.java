package adcache;

import java.util.HashMap;

/** Loaded ads by slot id. */
public class AdCache {
    public final HashMap ads = new HashMap();
}

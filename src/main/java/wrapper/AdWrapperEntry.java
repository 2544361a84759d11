package wrapper;

import core.AdUnit;
import policy.AdPolicy;

/** One wrapped unit with its policy. */
public class AdWrapperEntry {
    public final AdUnit adUnit;
    public final AdPolicy policy;

    public AdWrapperEntry(AdUnit adUnit, AdPolicy policy) {
        this.adUnit = adUnit;
        this.policy = policy;
    }
}

package policy;

/** A percentage policy (e.g. 25 = a quarter of the events). */
public class AdPolicy {
    public static final AdPolicy DEFAULT = new AdPolicy(100);
    public final int percent;

    public AdPolicy(int percent) {
        this.percent = percent;
    }
}

// Stand-in for an ad SDK (not served): a default value.
package Y7;

public final class d {
    /** The default holder object; none without the SDK. */
    public static final Object t = null;
}

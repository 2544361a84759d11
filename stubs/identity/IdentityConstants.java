// Stand-in for the subscription SDK (not served): the SDK's sample package name, which a real app must not keep.
package identity;

public final class IdentityConstants {
    public static final String DEFAULT_PACKAGE = "com.example.app";
}

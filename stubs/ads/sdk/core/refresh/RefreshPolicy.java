// Stand-in for the subscription SDK (not served): when to refresh.
package ads.sdk.core.refresh;

public final class RefreshPolicy {
}

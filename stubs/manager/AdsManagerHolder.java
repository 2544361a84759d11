// Stand-in for the subscription SDK (not served): holds the one manager of the process.
package manager;

public final class AdsManagerHolder {
    public static final AdsManager INSTANCE = new AdsManager();
}

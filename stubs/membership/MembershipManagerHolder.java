// Stand-in for the subscription SDK (not served): the process-wide membership manager.
package membership;

public final class MembershipManagerHolder {
    public static final MembershipManager instance = new MembershipManager();

    private MembershipManagerHolder() {
    }
}

/*
 * Defers a static j_2 call that also takes the stored string. Opcode 0 calls m, 1 calls n, and any
 * other value calls b, each with the same sdk and name.
 */
package app.callbacks;

public final class SdkStateTask implements Runnable {
    public final com.applovin.impl.sdk.j_2 sdk;
    public final String name;
    public final int opcode;

    public SdkStateTask(com.applovin.impl.sdk.j_2 sdk, String str, int opcode) {
        this.opcode = opcode;
        this.sdk = sdk;
        this.name = str;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                com.applovin.impl.sdk.j_2.m(sdk, name);
                break;
            }
            case 1: {
                com.applovin.impl.sdk.j_2.n(sdk, name);
                break;
            }
            // Reached by 2 and by every opcode other than 0 and 1.
            default: {
                com.applovin.impl.sdk.j_2.b(sdk, name);
            }
        }
    }
}

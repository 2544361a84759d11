/*
 * Defers one static call that takes a j_2 instance, picked by opcode. Opcodes 0 to 7 call methods
 * on j_2 itself, 8 and 9 call d8_2.h and d8_2.g, and any other value calls e2_2.c. Only the sdk
 * reference and the opcode are stored, and run returns nothing.
 */
package app.callbacks;

import com.applovin.impl.d8_2;
import com.applovin.impl.e2_2;

public final class SdkLifecycleTask implements Runnable {
    public final com.applovin.impl.sdk.j_2 sdk;
    public final int opcode;

    /**
     * Opcode comes first here, while most sibling task classes take it last.
     */
    public SdkLifecycleTask(int opcode, com.applovin.impl.sdk.j_2 sdk) {
        this.opcode = opcode;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                com.applovin.impl.sdk.j_2.i(sdk);
                break;
            }
            case 1: {
                com.applovin.impl.sdk.j_2.r(sdk);
                break;
            }
            case 2: {
                com.applovin.impl.sdk.j_2.l(sdk);
                break;
            }
            case 3: {
                com.applovin.impl.sdk.j_2.g(sdk);
                break;
            }
            case 4: {
                com.applovin.impl.sdk.j_2.p(sdk);
                break;
            }
            case 5: {
                com.applovin.impl.sdk.j_2.q(sdk);
                break;
            }
            case 6: {
                com.applovin.impl.sdk.j_2.o(sdk);
                break;
            }
            case 7: {
                com.applovin.impl.sdk.j_2.s(sdk);
                break;
            }
            case 8: {
                d8_2.h(sdk);
                break;
            }
            case 9: {
                d8_2.g(sdk);
                break;
            }
            // Catches 10 and every value outside 0 to 9, so an out-of-range opcode still runs
            // e2_2.c.
            default: {
                e2_2.c(sdk);
                break;
            }
        }
    }
}

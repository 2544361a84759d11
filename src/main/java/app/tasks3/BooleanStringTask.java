/*
 * Hands an owner, a boolean and a String to a static method of D5_2 when run: mode 0 calls D5_2.b,
 * and any other mode calls D5_2.a. All three values are final, so they are fixed at construction.
 */
package app.tasks3;

import com.inmobi.media.D5_2;

public final class BooleanStringTask implements Runnable {
    public final int mode;
    public final D5_2 owner;
    public final boolean flag;
    public final String text;
    public BooleanStringTask(D5_2 owner, boolean flag, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: { boolean flag = this.flag; String text = this.text; D5_2.b(owner, flag, text); return; }
            default: { boolean flag = this.flag; String text = this.text; D5_2.a(owner, flag, text); return; }
        }
    }
}

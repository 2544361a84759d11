/*
 * Forwards an owner and two Strings to one of five static methods of D5_2, keeping the order given
 * to the constructor. Mode 0 calls a, 1 calls c, 2 calls d, 3 calls e, and any other value calls
 * b.
 */
package app.tasks3;

import com.inmobi.media.D5_2;

public final class StringPairTask implements Runnable {
    public final int mode;
    public final D5_2 owner;
    public final String firstArg;
    public final String secondArg;
    public StringPairTask(D5_2 owner, String firstArg, String secondArg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    @Override public final void run() {
        // D5_2.b is the default branch rather than a numbered case, so for example mode 4 or -1
        // both reach it.
        switch (mode) {
            case 0: { String firstArg = this.firstArg; String secondArg = this.secondArg; D5_2.a(owner, firstArg, secondArg); return; }
            case 1: { String firstArg = this.firstArg; String secondArg = this.secondArg; D5_2.c(owner, firstArg, secondArg); return; }
            case 2: { String firstArg = this.firstArg; String secondArg = this.secondArg; D5_2.d(owner, firstArg, secondArg); return; }
            case 3: { String firstArg = this.firstArg; String secondArg = this.secondArg; D5_2.e(owner, firstArg, secondArg); return; }
            default: { String firstArg = this.firstArg; String secondArg = this.secondArg; D5_2.b(owner, firstArg, secondArg); return; }
        }
    }
}

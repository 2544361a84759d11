/*
 * Checked exception with an int type; the cause-only constructor leaves it zero.
 */
package J9;

public class c extends Exception {
    public int a;

    public c(int type) {
        this.a = type;
    }

    public c(int type, String message) {
        super(message);
        this.a = type;
    }

    public c(Throwable e) {
        super(e);
    }
}

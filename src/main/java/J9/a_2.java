/*
 * Throwable subclass whose only added state is the integer code given at construction.
 */
package J9;

public final class a_2 extends Throwable {
    public final int a;

    public a_2(int code) {
        super();
        this.a = code;
    }
}

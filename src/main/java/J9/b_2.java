/*
 * RuntimeException carrying a mutable int field that stays zero unless assigned.
 */
package J9;

public final class b_2 extends RuntimeException {
    public int a;
}

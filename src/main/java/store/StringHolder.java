/*
 * A mutable box for one string; text starts as null.
 */
package store;

public class StringHolder {
    public String text;
}

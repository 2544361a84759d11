/*
 * Groups three untyped values in public mutable fields; readers cast each one back to its type.
 */
package holders;

/** Three values travelling together. */
public class ObjectTriple {
    public Object first;
    public Object second;
    public Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

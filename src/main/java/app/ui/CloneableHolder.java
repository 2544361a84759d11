/*
 * Holds one mutable delegate reference; clone is shallow, so copies share that same delegate
 * object.
 */
package app.ui;

public final class CloneableHolder implements Cloneable {
    public p2.a_2 delegate;

    @Override
    public final CloneableHolder clone() {
        try {
            return (CloneableHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}

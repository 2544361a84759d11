/*
 * Single-method interface that takes one boolean flag.
 */
package app.listener;

public interface c {
    void Lxb(boolean flag);
}

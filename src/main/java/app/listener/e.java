/*
 * Single-method interface receiving a width and a height.
 */
package app.listener;

public interface e {
    void Lxb(int width, int height);
}

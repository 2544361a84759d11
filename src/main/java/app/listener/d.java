/*
 * Listener whose Lxb and LD overloads take time and code or position and duration pairs.
 */
package app.listener;

public interface d {
    void LD(long time, int code);

    void Lxb();

    void Lxb(long time, int code);

    void Lxb(long position, long duration);
}

/*
 * Listener taking position and duration, plus four no-argument callbacks.
 */
package app.listener;

public interface f_2 {
    void Lxb(long position, long duration);

    void d_();

    void g_();

    void h_();

    void i_();
}

/*
 * Interface of overloaded methods taking booleans, longs or N2.c models; Lxb overloads also accept
 * the c, d and e listener types, NXR returns an a_2, sLN returns a G2.b_2, and several methods
 * return long or int values.
 */
package app.listener;

public interface g_2 {
    boolean IeN();

    long JXs();

    void JXs(boolean flag);

    boolean JVA();

    void LD();

    void LD(long time);

    void LD(N2.c model);

    void LD(boolean flag);

    void Lxb();

    void Lxb(long time);

    void Lxb(c listener);

    void Lxb(d listener);

    void Lxb(e listener);

    void Lxb(boolean flag);

    void Lxb(boolean flag, int value);

    boolean Lxb(N2.c model);

    a_2 NXR();

    long OY();

    G2.b_2 sLN();

    long QAg();

    boolean STP();

    boolean VVE();

    void ZU();

    void ZU(boolean flag);

    int ebl();

    boolean kqm();

    long lc();

    void lk();

    void lk(long time);

    void lk(boolean flag);

    int nBu();
}

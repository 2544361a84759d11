// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package g8;

public interface p {
    void d(g8.m_2 a0);
    void onEvent(X4.e a0);
}

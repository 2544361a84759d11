// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package O4;

public class a_2 {
    public a_2(Y3.j_2 a0, int a1) {
    }
    public a_2() {
    }
}

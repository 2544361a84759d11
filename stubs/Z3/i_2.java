// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package Z3;

public class i_2 {
    public Object i(O4.a_2 a0) { return null; }
}

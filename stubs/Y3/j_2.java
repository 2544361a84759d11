// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package Y3;

public class j_2 {
    public Object d;
}

// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package S3;

public class u {
    public Object a;
    public Object b;
    public Object c_3;
    public Object d;
}

// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package encoding;

public class DataEncoder {
    public void encode(model.Record a0, java.io.ByteArrayOutputStream a1) throws java.io.IOException {}
}

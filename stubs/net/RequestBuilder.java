// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package net;

public class RequestBuilder {
    public storage.HeaderDatabase database;
    public Object options;
    public Object socket;
    public RequestBuilder(int a0) {
    }
    public RequestBuilder() {
    }
}

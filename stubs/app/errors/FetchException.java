// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package app.errors;

public class FetchException extends Exception {
    public FetchException(java.lang.Integer a0, java.lang.String a1, int a2) {
    }
    public FetchException() {
    }
}

// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.info;

public class ProductInfo {
    public ProductInfo(java.lang.String a0, java.lang.String a1) {
    }
    public ProductInfo() {
    }
}

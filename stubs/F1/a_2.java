// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package F1;

public class a_2 {
}

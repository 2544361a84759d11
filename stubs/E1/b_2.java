// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package E1;

public class b_2 {
}

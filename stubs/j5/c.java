// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package j5;

public class c {
}

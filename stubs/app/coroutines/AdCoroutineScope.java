// Stand-in for Google Mobile Ads (not served): only the members the app's merged lambdas call.
package app.coroutines;

public class AdCoroutineScope {
}

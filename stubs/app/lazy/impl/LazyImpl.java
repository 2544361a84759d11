// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package app.lazy.impl;

public class LazyImpl {
}

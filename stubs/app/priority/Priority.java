// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;
}

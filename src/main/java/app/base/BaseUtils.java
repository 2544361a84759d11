/*
 * Abstract holder for one static method whose body does nothing.
 */
package app.base;

public abstract class BaseUtils {
    public static void noop(){}
}

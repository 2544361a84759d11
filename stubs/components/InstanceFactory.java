// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package components;

public interface InstanceFactory {
    Object create(core.Dependencies a0);
}

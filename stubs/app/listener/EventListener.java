// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package app.listener;

public interface EventListener {
    void onEvent(props.PropertyMap a0);
}

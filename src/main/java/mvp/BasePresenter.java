package mvp;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Presenter base: holds its view weakly (set by the screen, cleared on destroy) and a main-thread
 * coroutine scope that the screen cancels on destroy.
 */
public abstract class BasePresenter implements Presenter {
    public WeakReference viewRef;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** defaults: the Kotlin default-argument mask of the original constructor; all fields take their defaults. */
    public BasePresenter(int defaults) {
    }

    /** The attached view, or null once it is gone. */
    public Object getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public CoroutineScope getScope() {
        return scope;
    }
}

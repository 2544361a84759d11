/*
 * Singleton factory returning DefaultExecutors. Other factories here cast back to this class to
 * reach its specific executors.
 */
package app.ads4;

import app.executor.DefaultExecutors;
import app.executor.ExecutorService2;

public final class ExecutorsFactory extends ComponentFactory {
    public ExecutorsFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
    }

    @Override
    public ExecutorService2 create() {
        return new DefaultExecutors();
    }
}

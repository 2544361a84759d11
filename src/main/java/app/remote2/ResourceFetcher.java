/*
 * Bundles the five collaborators a fetch needs. Each is fixed at construction and exposed as a
 * public final field, and the class holds no logic of its own.
 */
package app.remote2;

import com.bumptech.glide.Priority;

import executor.ExecutorHolder;

/** Fetches resources with the given executor, pool, priority, factory and error handler. */
public final class ResourceFetcher {
    public final ExecutorHolder executor;
    public final HeapFactory heap;
    public final Priority priority;
    public final ObjectFactory factory;
    public final ErrorHandler errorHandler;

    /**
     * No argument is checked, so a null is stored as is.
     */
    public ResourceFetcher(ExecutorHolder executor, HeapFactory heap, Priority priority, ObjectFactory factory,
            ErrorHandler errorHandler) {
        this.executor = executor;
        this.heap = heap;
        this.priority = priority;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }
}

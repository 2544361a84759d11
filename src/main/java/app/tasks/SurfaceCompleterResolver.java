/*
 * Resolver for CallbackToFutureAdapter: when the adapter supplies a completer, it is passed along
 * with the stored AtomicReference and name to one of three SurfaceRequest functions picked by
 * kind. That function's return value becomes the resolver's result. Kind 0 selects a, 1 selects h,
 * and any other value b; the reference object is the one the creator passed in.
 */
package app.tasks;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final  String name;
    public final AtomicReference reference;
    public final int kind;

    public SurfaceCompleterResolver(AtomicReference atomicReference, String str, int kind) {
        this.kind = kind;
        this.reference = atomicReference;
        this.name = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                return SurfaceRequest.a(this.reference, this.name, completer);
            case 1:
                return SurfaceRequest.h(this.reference, this.name, completer);
            default:
                return SurfaceRequest.b(this.reference, this.name, completer);
        }
    }
}

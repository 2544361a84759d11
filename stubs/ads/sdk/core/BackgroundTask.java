// Stand-in for the subscription SDK (not served): the background step; no work without the SDK.
package ads.sdk.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import manager.AdsManager;
import manager.ManagerOptions;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager manager;

    public BackgroundTask(AdsManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new BackgroundTask(manager, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BackgroundTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

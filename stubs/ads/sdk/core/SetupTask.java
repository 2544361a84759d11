// Stand-in for the subscription SDK (not served): the set-up step; nothing to set up without the SDK.
package ads.sdk.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import manager.AdsManager;
import manager.ManagerOptions;

public final class SetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager manager;
    public final ManagerOptions options;

    public SetupTask(AdsManager manager, ManagerOptions options, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.options = options;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SetupTask(manager, options, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

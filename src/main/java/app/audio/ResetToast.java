/*
 * Coroutine body that shows the short reset toast. It holds no state, so create always builds a
 * plain two-argument instance.
 */
package app.audio;

import android.app.Application;
import android.widget.Toast;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;

import app.ui.GeneralUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetToast extends SuspendLambda
   implements Function2<Object, Object, Object> {

   public ResetToast(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetToast(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The body's return value is ignored here and Unit is returned to the launcher in its place.
      ResetToast toast = (ResetToast)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      toast.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result)  {
      // Throws if the coroutine resumed with a failure, so the toast is shown only on a normal
      // resume.
      GeneralUtils.throwOnFailure(result);
      Application application = RokuApp.application;
      // Uses the application context so the toast holds no activity, and the call must run
      // on the main thread.
      Toast.makeText(RokuApp.instance, R.string.reset_toast, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that matches the all-photos tab's screen to its item list by showing either the
 * empty placeholder or the photo recycler view, then telling the adapter to redraw. invoke makes a
 * fresh copy through create and calls invokeSuspend with Unit at once. The body has no suspension
 * point, so it finishes within that call on the calling thread. The fragment's items, binding and
 * adapter are read anew on each run.
 */
package media.loader;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import com.zalralin.tv.remote.control.databinding.FragmentPhotoTabBinding;
import com.zalralin.tv.remote.control.ui.fragment.AllPhotoTabFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.GeneralUtils;

public final class AllPhotoTabRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllPhotoTabFragment fragment;

    public AllPhotoTabRefresher(AllPhotoTabFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AllPhotoTabRefresher(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope,
        // although the scope itself is never used.
        AllPhotoTabRefresher lambda = (AllPhotoTabRefresher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through GeneralUtils.throwOnFailure before any view is touched.
        GeneralUtils.throwOnFailure(result);
        AllPhotoTabFragment fragment = this.fragment;
        // Show the empty view when there are no items, otherwise the list
        if (fragment.items.isEmpty()) {
            ((FragmentPhotoTabBinding) fragment.binding).clEmpty.setVisibility(View.VISIBLE);
            ((FragmentPhotoTabBinding) fragment.binding).rvPhoto.setVisibility(View.GONE);
        } else {
            ((FragmentPhotoTabBinding) fragment.binding).clEmpty.setVisibility(View.GONE);
            ((FragmentPhotoTabBinding) fragment.binding).rvPhoto.setVisibility(View.VISIBLE);
            // While the adapter is still null, only the visibility change applies, and the empty
            // branch never notifies the adapter.
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}

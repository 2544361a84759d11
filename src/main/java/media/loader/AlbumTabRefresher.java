/*
 * Coroutine body that matches an album tab's screen to its item list by showing either the empty
 * placeholder or the recycler view, then telling the adapter to redraw. invoke makes a fresh copy
 * through create and calls invokeSuspend with Unit at once. The body has no suspension point, so
 * it finishes within that call on the calling thread. The fragment's items, binding and adapter
 * are read anew on each run.
 */
package media.loader;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import com.zalralin.tv.remote.control.databinding.FragmentAlbumTabBinding;
import com.zalralin.tv.remote.control.ui.fragment.AlbumTabFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.GeneralUtils;

public final class AlbumTabRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumTabFragment fragment;

    public AlbumTabRefresher(AlbumTabFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlbumTabRefresher(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope,
        // although the scope itself is never used.
        AlbumTabRefresher lambda = (AlbumTabRefresher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through GeneralUtils.throwOnFailure before any view is touched.
        GeneralUtils.throwOnFailure(result);
        AlbumTabFragment fragment = this.fragment;
        // Show the empty view when there are no items, otherwise the list
        if (fragment.items.isEmpty()) {
            ((FragmentAlbumTabBinding) fragment.binding).clEmpty.setVisibility(View.VISIBLE);
            ((FragmentAlbumTabBinding) fragment.binding).rvAlbum.setVisibility(View.GONE);
        } else {
            ((FragmentAlbumTabBinding) fragment.binding).clEmpty.setVisibility(View.GONE);
            ((FragmentAlbumTabBinding) fragment.binding).rvAlbum.setVisibility(View.VISIBLE);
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

/*
 * Fragment tab that shows albums in a two-column grid. createBinding inflates the layout and
 * checks that four required views exist. initViews attaches an AlbumAdapter built over the
 * fragment's items list, then starts AlbumLoadCoroutine on the IO dispatcher within the fragment's
 * lifecycle scope. onDestroyView drops the adapter and empties the list, so the next initViews
 * starts from a fresh adapter and an empty list.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;

import app.dispatch2.CallbackAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.AlbumAdapter;
import com.zalralin.tv.remote.control.common.BaseFragment;
import com.zalralin.tv.remote.control.databinding.FragmentAlbumTabBinding;
import com.zalralin.tv.remote.control.ui.custom.RlvItemDecoration;

import java.util.ArrayList;

import media.loader.AlbumLoadCoroutine;

public final class AlbumTabFragment extends BaseFragment<FragmentAlbumTabBinding> {
    public AlbumAdapter adapter;

    public final ArrayList items = new ArrayList();

    @Override
    public final FragmentAlbumTabBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_album_tab, null, false);
        // i tracks the ID currently being checked, so the exception below names the first view
        // that is missing.
        int i = R.id.cl_empty;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_empty);
        if (constraintLayout != null) {
            i = R.id.iv_empty_photo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty_photo);
            if (imageView != null) {
                i = R.id.rv_album;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_album);
                if (recyclerView != null) {
                    i = R.id.tv_empty;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);
                    if (textView != null) {
                        // The image view and the empty-text view are only checked for presence.
                        // The binding receives the root, the empty container and the list.
                        return new FragmentAlbumTabBinding((ConstraintLayout) inflate, constraintLayout, recyclerView);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message is built from the resource name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // Skipped when the fragment is not attached, since requireContext would otherwise throw.
        if (isAdded()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            ((FragmentAlbumTabBinding) binding).rvAlbum.addItemDecoration(new RlvItemDecoration(requireContext(), 4.0f, 4.0f, 4.0f, 4.0f));
            ((FragmentAlbumTabBinding) binding).rvAlbum.setLayoutManager(gridLayoutManager);
            adapter = new AlbumAdapter(R.layout.item_album, items);
            ((FragmentAlbumTabBinding) binding).rvAlbum.setAdapter(adapter);
            if (adapter != null) {
                // Item clicks are routed through a CallbackAdapter that holds this fragment.
                adapter.setOnItemClickListener(new CallbackAdapter(this, 25));
            }
            // Clearing before the load stops a repeated initViews from keeping old entries.
            items.clear();
            // The coroutine receives this fragment and runs in its lifecycle scope, so it is
            // cancelled when the fragment is destroyed.
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new AlbumLoadCoroutine(this, null), 2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is released together with the view, and the list is emptied to match.
        adapter = null;
        items.clear();
    }
}

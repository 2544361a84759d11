/*
 * Bottom-sheet fragment that lists the entries of a shared static history list, or shows an
 * empty-state group instead. onCreateView inflates the layout and binds the views. onViewCreated
 * picks the empty or list state and wires the close icon and row clicks. onDestroyView releases
 * the bindings. The list uses a vertical LinearLayoutManager and an adapter built directly on the
 * same history list object.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.dispatch2.CallbackAdapter;

import app.ui.misc.UnpackClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.RokuInputAdapter;

import java.util.ArrayList;

import tv.remote.net.RokuApi;

public class RokuTvInputDialog extends BottomSheetDialogFragment {
  public RokuInputAdapter adapter;
  
  @BindView(R.id.group_empty)
  Group mGroupEmpty;
  
  @BindView(R.id.iv_close_input)
  ImageView mIvCloseInput;
  
  @BindView(R.id.rv_input)
  RecyclerView mRvInput;
  
  public Unbinder unbinder;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is customized.
    setStyle(0, R.style.bottomSheetDialog);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_input, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // unbind runs once per created view, and the field is nulled so the next onCreateView stores a
    // fresh Unbinder.
    this.unbinder.unbind();
    this.unbinder = null;
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The list state is the default; the empty state replaces it only when history is non-null and
    // empty.
    this.mGroupEmpty.setVisibility(View.GONE);
    this.mRvInput.setVisibility(View.VISIBLE);
    this.mIvCloseInput.setOnClickListener(new UnpackClickListener(this, 0));
    ArrayList history = RokuApi.history;
    // A null history skips the empty state, so the adapter below is then built with a null list.
    if (history != null && history.isEmpty()) {
      this.mGroupEmpty.setVisibility(View.VISIBLE);
      this.mRvInput.setVisibility(View.GONE);
      return;
    } 
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    this.mRvInput.setLayoutManager(linearLayoutManager);
    this.adapter = new RokuInputAdapter(R.layout.item_tv_input, history);
    this.mRvInput.setAdapter(this.adapter);
    // Clicks on list rows go through CallbackAdapter (an item-click listener) with index 23.
    this.adapter.setOnItemClickListener(new CallbackAdapter(this, 23));
  }
}

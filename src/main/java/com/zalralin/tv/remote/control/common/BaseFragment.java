/*
 * Base fragment that builds its view from the ViewBinding returned by createBinding, uses that
 * binding's root as the fragment view, and calls initViews once the view exists. The binding field
 * is set in onCreateView and nulled in onDestroyView, so it is valid only between those two
 * callbacks.
 */
package com.zalralin.tv.remote.control.common;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public abstract VB createBinding();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy so it is not kept alive by the
        // fragment.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /***
     * 初始化页面布局等
     */
    public abstract void initViews();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String object) {

    }
}

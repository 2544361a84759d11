/*
 * Base fragment that defers loadData until its view exists and it is marked visible, running the
 * load at most once per instance. onCreateView and setUserVisibleHint both check the three flags,
 * so whichever of the two happens last starts the load. onCreateView inflates the layout from
 * getLayoutId, binds ButterKnife views, registers with EventBus, and then calls initViews.
 * onDestroyView reverses the binding and the registration.
 */
package com.zalralin.tv.remote.control.common;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import event.ActivityExitEvent;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLazyFragment extends Fragment {
    public Unbinder unbinder;
    public boolean isViewCreated = false;  // 视图是否已创建
    public boolean isVisibleToUser = false; // 是否对用户可见
    public boolean isDataLoaded = false; // 数据是否已加载


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        isViewCreated = true;
        initViews();

        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            // The flag is set before the call, so a visibility change during loadData cannot start
            // a second load.
            isDataLoaded = true;
            loadData();
        }

        return view;
    }


    @Override
    public final void onDestroyView() {
        // isDataLoaded is not reset here, so a recreated view does not call loadData again.
        // isViewCreated is cleared so loading waits until a new view exists.
        isViewCreated = false;
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityExitEvent event) {
    }

    /**
     * 是否显示给用户（用于实现懒加载功能）
     *
     * @param isVisibleToUser isVisibleToUser
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isViewCreated && isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * 获得页面布局id
     *
     * @return resId
     */
    public abstract int getLayoutId();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /***
     * 初始化页面布局等
     */
    public abstract void initViews();


}

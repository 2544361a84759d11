/*
 * Forwards each of the six lifecycle events it annotates (create, start, resume, pause, stop and
 * destroy) to LifecycleHelper.onLifecycleEvent(). No event detail is passed, so the helper is
 * called the same way whatever the transition.
 */
package com.obdatra.app.lib.ads.openAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obdatra.app.lib.ads.util.LifecycleHelper;

/**
 * Only takes effect once registered as an observer on a Lifecycle. The OnLifecycleEvent
 * annotations, not the method names, decide which event reaches which method.
 */
public class AppOpenAdManagerImp$2 implements LifecycleObserver
{
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public  void onCreateApp() {
        LifecycleHelper.onLifecycleEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public  void onPauseApp() {
        LifecycleHelper.onLifecycleEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public  void onResumeApp() {
        LifecycleHelper.onLifecycleEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public  void onStopApp() {
        LifecycleHelper.onLifecycleEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public  void onStartApp() {
        LifecycleHelper.onLifecycleEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public  void onDestroyApp() {
        LifecycleHelper.onLifecycleEvent();
    }
}

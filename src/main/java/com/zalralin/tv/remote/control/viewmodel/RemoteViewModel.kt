/*
 * Holds remote-screen state shared across the activity: the selected RemoteInfoBean, a cached app
 * list and the job of the current brand's status collector. connectToBrand needs network and
 * remoteInfo, picks a collector and connect task by brand, and falls back to ConnectFailedTask
 * otherwise. Companion helpers load app lists from three kinds of connection, each showing appList
 * when it is non-empty and otherwise fetching or filling it. All work is handed to B_2.u or B_2.G
 * with viewModelScope, and the suspend-style helpers pass a suspension marker back to their
 * caller.
 */
package com.zalralin.tv.remote.control.viewmodel

import Db.d

import connection.ConnectionHolder
import connection.AppsCallback

import device.DeviceManager
import device.FetchAppsTask

import Wa.m
import Wa.x_2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.a_2

import cb.i_2

import com.connectsdk.service.capability.Launcher
import com.zalralin.tv.remote.control.RokuApp
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.bean.RemoteInfoBean

import network.NetworkUtils

import state.StateFlowFactory

import ui.DefaultValueFactory

import tasks.ActionDispatcher
import tasks.CastAppListListener
import tasks.ConnectFailedTask
import tasks.DefaultConnectTask
import tasks.DefaultStatusCollector
import tasks.FireConnectTask
import tasks.FireStatusCollector
import tasks.GoogleConnectTask
import tasks.GoogleStatusCollector
import tasks.InitCollector
import tasks.LgConnectTask
import tasks.LgStatusCollector
import tasks.LoadDefaultAppsTask
import tasks.ReconnectTask
import tasks.RemoteAction
import tasks.SamsungConnectTask
import tasks.SamsungStatusCollector
import tasks.SaveRemoteTask
import tasks.SecondaryAppListListener
import tasks.ShowCastAppsTask
import tasks.ShowDefaultAppsTask
import tasks.ShowRemoteAppsTask
import tasks.ShowSecondaryAppsTask
import tasks.UiTaskRunner
import tasks.XiaomiConnectTask
import tasks.XiaomiStatusCollector

import kb.l_2

import lb.v_2

import util.AppUtils

import wb.B_2
import wb.L
import wb.v0_2

import yb.j_2

import zb.U_2
import zb.X
import zb.Y

class RemoteViewModel : ViewModel() {

    /**
     * Cache shared by every loader below: a non-empty list is shown as is, while null or empty
     * starts a load.
     */
    var appList: List<*>? = null

    /**
     * Read by connectToBrand and cleared in onCleared; while it is null, connectToBrand only
     * launches ConnectFailedTask.
     */
    var remoteInfo: RemoteInfoBean? = null

    /**
     * Collector of the current brand's connection; connectToBrand calls a(null) on the old job
     * before storing the new one, so only the latest is kept.
     */
    var collectJob: v0_2? = null

    /**
     * reconnect acts only while this is true and clears it first, so one set allows one reconnect.
     */
    var pendingConnect: Boolean = false

    /**
     * Read through value and cast to List<*> by loadDefaultApps, which stores it into appList.
     */
    val defaultAppList: m = AppUtils.lazyValue(DefaultValueFactory(6))

    val events: X = Y.b(0, 0, 7)

    /**
     * uiState casts its value to U_2, so a value of another type throws ClassCastException there.
     */
    val stateHolder: m = AppUtils.lazyValue(StateFlowFactory(this, 5))

    /**
     * onCleared casts its value to j_2 and calls g(null) on it.
     */
    val subscriptionHolder: m = AppUtils.lazyValue(DefaultValueFactory(7))

    init {
        // InitCollector is handed off as soon as the model is constructed, before any caller can
        // use it.
        B_2.u(viewModelScope, null, null, InitCollector(this, null), 3)
    }

    fun uiState(): U_2 {
        return stateHolder.value as U_2
    }

    /**
     * Every UI task goes through UiTaskRunner with this model; the returned v0_2 is ignored by the
     * callers shown.
     */
    fun launchTask(task: l_2): v0_2 {
        return B_2.u(viewModelScope, null, null, UiTaskRunner(task, this, null), 3)
    }

    fun dispatchAction(action: RemoteAction) {
        B_2.u(viewModelScope, null, null, ActionDispatcher(this, action, null), 3)
    }

    fun connectToBrand() {
        // Copied to a local so the null check and all branches use the same bean.
        val info = remoteInfo
        RokuApp.instance
        if (NetworkUtils.isNetworkAvailable(AppUtils.appContext()) && info != null) {
            // Compared in order LG, SAMSUNG, GOOGLE, FIRE, XIAOMI; any other value, including an
            // unknown brand, takes the default branch.
            val tvBrand = info.getBrand()
            // Each brand cancels the previous status collector before starting its own connection.
            if (tvBrand == RemoteBrand.LG.value) {
                collectJob?.a(null)
                // A fresh v_2 is shared by this connection's collector and connect task; the
                // collector is stored before the connect task is handed off. The Xiaomi branch
                // creates none.
                val h = v_2()
                collectJob = B_2.u(viewModelScope, null, null, LgStatusCollector(h, this, null), 3)
                B_2.u(viewModelScope, null, null, LgConnectTask(null, info, this, h), 3)
            } else if (tvBrand == RemoteBrand.SAMSUNG.value) {
                collectJob?.a(null)
                val h = v_2()
                collectJob = B_2.u(viewModelScope, null, null, SamsungStatusCollector(h, this, null), 3)
                B_2.u(viewModelScope, null, null, SamsungConnectTask(null, info, this, h), 3)
            } else if (tvBrand == RemoteBrand.GOOGLE.value) {
                collectJob?.a(null)
                val h = v_2()
                collectJob = B_2.u(viewModelScope, null, null, GoogleStatusCollector(h, this, null), 3)
                B_2.u(viewModelScope, null, null, GoogleConnectTask(null, info, this, h), 3)
            } else if (tvBrand == RemoteBrand.FIRE.value) {
                collectJob?.a(null)
                val h = v_2()
                collectJob = B_2.u(viewModelScope, null, null, FireStatusCollector(h, this, null), 3)
                B_2.u(viewModelScope, null, null, FireConnectTask(null, info, this, h), 3)
            } else if (tvBrand == RemoteBrand.XIAOMI.value) {
                collectJob?.a(null)
                collectJob = B_2.u(viewModelScope, null, null, XiaomiStatusCollector(this, null), 3)
                B_2.u(viewModelScope, null, null, XiaomiConnectTask(null, info, this), 3)
            } else {
                collectJob?.a(null)
                val h = v_2()
                collectJob = B_2.u(viewModelScope, null, null, DefaultStatusCollector(h, this, null), 3)
                B_2.u(viewModelScope, null, null, DefaultConnectTask(null, info, this, h), 3)
            }
            // Skips the failure task that follows, which runs only when the network or remoteInfo
            // is missing.
            return
        }
        launchTask(ConnectFailedTask(1, null))
    }

    override fun onCleared() {
        super.onCleared()
        (subscriptionHolder.value as j_2).g(null)
        // Dropping remoteInfo means a later connectToBrand on this instance would take the failure
        // path.
        remoteInfo = null
    }

    companion object {

        /**
         * Does nothing unless connected. A cached list is shown directly; otherwise the defaults
         * are stored in appList first, so the next call shows them unless a task replaces them.
         */
        @JvmStatic
        fun loadDefaultApps(model: RemoteViewModel) {
            ConnectionHolder.provider.instance()
            if (ConnectionHolder.isConnected()) {
                val list = model.appList
                if (!list.isNullOrEmpty()) {
                    RokuApp.instance
                    model.launchTask(ShowDefaultAppsTask(list, null))
                } else {
                    RokuApp.instance
                    model.appList = model.defaultAppList.value as List<*>
                    model.launchTask(LoadDefaultAppsTask(model, null))
                }
            }
        }

        /**
         * Requires a cast connection with a non-null castDevice. Without a cached list it asks the
         * device's Launcher for apps, and if the device has no Launcher the request is skipped and
         * nothing is shown.
         */
        @JvmStatic
        fun loadConnectedApps(model: RemoteViewModel) {
            val provider = ConnectionHolder.provider
            if (provider.instance().isCastConnected()) {
                val connectedDevice = provider.instance().castDevice
                if (connectedDevice != null) {
                    val list = model.appList
                    if (!list.isNullOrEmpty()) {
                        RokuApp.instance
                        model.launchTask(ShowCastAppsTask(list, null))
                    } else {
                        RokuApp.instance
                        val launcher = connectedDevice.getCapability(Launcher::class.java)
                        launcher?.getAppList(CastAppListListener(model))
                    }
                }
            }
        }

        /**
         * Same flow as loadConnectedApps, but through the secondary connection and
         * SecondaryAppListListener.
         */
        @JvmStatic
        fun loadSecondaryApps(model: RemoteViewModel) {
            val provider = ConnectionHolder.provider
            if (provider.instance().isSecondaryConnected()) {
                val connectedDevice = provider.instance().secondaryDevice
                if (connectedDevice != null) {
                    val list = model.appList
                    if (!list.isNullOrEmpty()) {
                        RokuApp.instance
                        model.launchTask(ShowSecondaryAppsTask(list, null))
                    } else {
                        RokuApp.instance
                        val launcher = connectedDevice.getCapability(Launcher::class.java)
                        launcher?.getAppList(SecondaryAppListListener(model))
                    }
                }
            }
        }

        /**
         * Uses DeviceManager.holder rather than ConnectionHolder. The result stays x_2.a unless
         * B_2.G returns a_2.COROUTINE_SUSPENDED, which is returned instead so the caller suspends;
         * any other outcome of B_2.G is discarded.
         */
        @JvmStatic
        fun fetchApps(model: RemoteViewModel, continuation: i_2): Any? {
            val holder = DeviceManager.holder
            val connected = holder.instance().isConnected()
            var result: Any? = x_2.a
            if (connected) {
                val list = model.appList
                if (!list.isNullOrEmpty()) {
                    RokuApp.instance
                    model.launchTask(ShowRemoteAppsTask(list, null))
                } else {
                    RokuApp.instance
                    val manager = holder.instance()
                    val callback = AppsCallback(model, 7)
                    L.a
                    val outcome = B_2.G(FetchAppsTask(manager, callback, null), d.b, continuation)
                    if (outcome === a_2.COROUTINE_SUSPENDED) {
                        result = outcome
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun saveRemote(model: RemoteViewModel, bean: RemoteInfoBean, state: String) {
            // SaveRemoteTask receives the bean, this model and the state string; this method
            // returns without waiting on it.
            B_2.u(model.viewModelScope, null, null, SaveRemoteTask(null, bean, model, state), 3)
        }

        @JvmStatic
        fun reconnect(model: RemoteViewModel, remoteDetail: RemoteInfoBean, continuation: i_2): Any? {
            val pending = model.pendingConnect
            var result: Any? = x_2.a
            if (pending) {
                RokuApp.instance
                remoteDetail.getIp()
                remoteDetail.getMac()
                remoteDetail.getToken()
                model.pendingConnect = false
                L.a
                val outcome = B_2.G(ReconnectTask(null, remoteDetail, model), d.b, continuation)
                if (outcome === a_2.COROUTINE_SUSPENDED) {
                    result = outcome
                }
            }
            return result
        }
    }
}

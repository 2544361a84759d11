/*
 * Runs a remote-control screen whose pages sit in a ViewPager2 and are switched only by the bottom
 * navigation buttons. onCreate builds the view binding by hand, then initData wires the buttons,
 * reads the remote description from the intent, picks a brand highlight and creates the pager
 * adapter. Connection status reaches the status and reconnect texts from two sources: the view
 * model's connected flow and "wifi_state" CommonEvents. The banner ad follows the activity
 * lifecycle through show, pause, resume and remove, all keyed by adContainer. The many binding!!
 * accesses rely on binding being set in onCreate and cleared only at the end of onDestroy.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.wifi

import action.ViewModelEvent
import action.WifiResultEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import banner.BannerManager
import com.zalralin.tv.remote.control.adapter.RemotePager
import com.zalralin.tv.remote.control.bean.CommonEvent
import com.zalralin.tv.remote.control.bean.NavType
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.bean.RemoteInfoBean
import com.zalralin.tv.remote.control.common.BaseActivity
import com.zalralin.tv.remote.control.databinding.ActivityOtherRemoteBinding
import com.zalralin.tv.remote.control.ui.custom.StatusBarHeight
import com.zalralin.tv.remote.control.ui.dialog.DevicePairingDialog
import com.zalralin.tv.remote.control.ui.dialog.ReconnectDialog
import com.zalralin.tv.remote.control.ui.dialog.SamsungPairingDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import config.BannerConfig
import connection.ConnectionHolder
import helper.ActivityHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import overlay.OverlayManager
import pairing.PairingState
import utils.DeviceUtils

class OtherRemoteActivity : BaseActivity() {
    // 布局绑定，销毁时置空
    var binding: ActivityOtherRemoteBinding? = null

    // 选中导航项时使用的品牌背景
    var brandIconRes = 0

    // ViewModel 实例，用于处理数据逻辑
    lateinit var viewModel: RemoteViewModel

    // 懒加载的重连对话框
    private val reconnectDialog: Lazy<ReconnectDialog> = lazy { ReconnectDialog() }

    /** 懒加载的设备配对对话框 */
    private val devicePairingDialog: Lazy<DevicePairingDialog> = lazy {
        DevicePairingDialog()
    }

    /** 懒加载的三星设备配对对话框  */
    private val samsungPairingDialog: Lazy<SamsungPairingDialog> = lazy {
        SamsungPairingDialog()
    }

    /** 配对页面的请求码 */
    private val requestCode = 1987

    // 布局ID，此处为-1表示未指定布局
    override val layoutId: Int
        get() = -1

    companion object {
        // 默认的索引
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * 初始化数据，包括设置ViewModel、绑定事件监听器、解析遥控器信息等
     */
    override fun initData() {
        // Clears the shared connection state before this screen's view model is created.
        ConnectionHolder.connectionManager.connectionState = null
        // 初始化ViewModel
        viewModel = ViewModelProvider(this)[RemoteViewModel::class.java]

        // 设置导航点击事件监听器
        binding!!.channelNav.setOnClickListener { selectNavItem(it, NavType.CHANNEL) }
        binding!!.remoteNav.setOnClickListener { selectNavItem(it, NavType.REMOTE) }
        binding!!.castNav.setOnClickListener { selectNavItem(it, NavType.CAST) }
        binding!!.touchpadNav.setOnClickListener { selectNavItem(it, NavType.TOUCHPAD) }
        // Voice and power do not change the selected item or page; each only launches a view-model
        // task.
        binding!!.voiceNav.setOnClickListener { viewModel.launchTask { viewModel.startVoiceInput() } }
        binding!!.powerNav.setOnClickListener { viewModel.launchTask { viewModel.sendPowerKey() } }
        // Tapping the reconnect text dispatches the same Connected event that a "wifi_state" event
        // with content "connected" dispatches in onEvent.
        binding!!.reconnectText.setOnClickListener { viewModel.dispatchAction(ViewModelEvent.Connected) }

        // 根据连接状态切换状态文字和重连按钮
        lifecycleScope.launch {
            // Each emission sets the two texts to opposite visibilities, so exactly one of them
            // shows. The safe calls stop an emission that arrives after onDestroy has nulled the
            // binding from failing.
            viewModel.connected.collect { connected ->
                binding?.statusText?.visibility = if (connected) View.VISIBLE else View.GONE
                binding?.reconnectText?.visibility = if (connected) View.GONE else View.VISIBLE
            }
        }

        // 从Intent中解析出RemoteInfoBean对象，解析失败时为null
        val remoteInfo = runCatching {
            // runCatching turns any failure into null: a parse error, a missing extra, or a null
            // or wrongly typed result failing the cast. The rest of initData then falls back to
            // defaults.
            f7.d().c(
                intent?.getStringExtra("remote_model"),
                RemoteInfoBean::class.java
            ) as RemoteInfoBean
        }.getOrNull()

        // 获取远程昵称
        val nickName = remoteInfo?.nickName ?: "TV Remote"
        binding!!.nickNameText.text = nickName

        // 根据品牌类型设置选中背景
        brandIconRes = when (remoteInfo?.brand) {
            // A null brand or any brand not listed here gets the same background as GOOGLE.
            RemoteBrand.LG.value -> 2131231500
            RemoteBrand.SAMSUNG.value -> 2131231538
            RemoteBrand.FIRE.value -> 2131231447
            RemoteBrand.GOOGLE.value -> 2131231462
            RemoteBrand.XIAOMI.value -> 2131231588
            else -> 2131231462
        }

        // This may be null when parsing failed, so the view model must handle a missing remote
        // description.
        viewModel.remoteInfo = remoteInfo
        // With no parsed brand, the pager is built for OTHER.
        val brandName = remoteInfo?.brand ?: RemoteBrand.OTHER.value
        // Swiping is disabled, so the page changes only through selectNavItem.
        binding!!.pager.isUserInputEnabled = false
        val adapter = RemotePager(brandName, this)
        binding!!.pager.adapter = adapter
        selectNavItem(binding!!.remoteNav, NavType.REMOTE)

        // 对于非会员用户，显示横幅广告
        if (!DeviceUtils.isVip()) {
            binding!!.adContainer.visibility = View.VISIBLE

            // 显示横幅广告，加载失败时隐藏广告容器
            BannerManager.getInstance().show(this, binding!!.adContainer, BannerConfig.remoteBanner) {
                binding?.adContainer?.visibility = View.GONE
            }
        } else {
            binding!!.adContainer.visibility = View.GONE
        }

        // Pairing state is started only for non-VIP users. The observer clears isActive once the
        // lifecycle reaches DESTROYED, and onDestroy also clears it for every user.
        if (!DeviceUtils.isVip()) {
            PairingState.begin(this)
            ActivityHelper.observe(this, LifecycleEventObserver { source, _ ->
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    PairingState.isActive = false
                }
            })
        }
    }

    // 获取重连对话框
    fun getReconnectDialog(): ReconnectDialog = reconnectDialog.value

    /**
     * 选中导航栏中的某个项，并执行相应的命令
     *
     * @param target 要选中的导航栏项
     * @param type 导航类型
     */
    fun selectNavItem(target: View, type: NavType) {
        // Highlighting happens only when the target's parent is a ConstraintLayout. Every child of
        // that parent loses its background and selection, not just the nav buttons. With any other
        // parent, no highlight changes, but the page switch below still runs.
        when (val targetParent = target.parent) {
            is ConstraintLayout -> {
                targetParent.children.forEach { child ->
                    child.setBackgroundResource(0)
                    child.isSelected = false
                }
                target.setBackgroundResource(brandIconRes)
                target.isSelected = true
            }
        }

        // Page indices are 0 for remote, 1 for channel and 2 for cast. Touchpad reuses page 0 and
        // differs from remote only by the touchpadMode value. For example, TOUCHPAD emits true and
        // shows page 0, and a later REMOTE emits false and stays on page 0.
        when (type) {
            NavType.REMOTE -> {
                // 退出触摸板模式
                viewModel.launchTask { viewModel.touchpadMode.emit(false) }
                // 设置当前页面为遥控器页，不滑动
                binding!!.pager.setCurrentItem(0, false)
            }
            NavType.CHANNEL -> {
                // 如果是频道导航，设置当前页面为频道页，不滑动
                binding!!.pager.setCurrentItem(1, false)
            }
            NavType.CAST -> {
                // 如果是投射导航，设置当前页面为投射页，不滑动
                binding!!.pager.setCurrentItem(2, false)
            }
            NavType.TOUCHPAD -> {
                // 如果是触摸板导航，进入触摸板模式
                viewModel.launchTask { viewModel.touchpadMode.emit(true) }
                // 设置当前页面为遥控器页，不滑动
                binding!!.pager.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Activity结果处理方法
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored while the activity is finishing, for any other request code, and for
        // any result code other than RESULT_OK.
        if (isFinishing || this.requestCode != requestCode || resultCode != RESULT_OK) {
            return
        }
        // Either extra may be null, and a null is passed on unchanged in WifiResultEvent.
        val ip = data?.getStringExtra("ip")
        val googleToken = data?.getStringExtra("google_token")
        // 调用viewModel发布连接更新事件
        viewModel.dispatchAction(WifiResultEvent(ip, googleToken))
    }

    /**
     * Activity生命周期方法，初始化布局
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated without a parent. missingId always holds the id of the view being
        // looked up. The do-while(false) runs once, and a failed lookup breaks out to the throw
        // with that id still set, so the message names the first missing view.
        val view = layoutInflater.inflate(2131558440, null, false)
        // 依次查找必需的子视图，缺失时抛出异常
        var missingId = 2131362028
        bind@ do {
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131362162
            val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break@bind
            missingId = 2131362297
            val voiceNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131362302
            val touchpadNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131362307
            val channelNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131362321
            val castNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131362324
            val remoteNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131362327
            val powerNav = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131363188
            val statusText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = 2131363189
            val reconnectText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = 2131363196
            val nickNameText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = 2131363519
            val topDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131363520
            val bottomDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131363531
            ViewBindings.findChildViewById<StatusBarHeight>(view, missingId) ?: break@bind
            missingId = 2131363575
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: break@bind
            // The inflated root itself must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            binding = ActivityOtherRemoteBinding(
                root, adContainer, voiceNav, touchpadNav, channelNav, castNav, remoteNav, powerNav,
                statusText, reconnectText, nickNameText, topDivider, bottomDivider, pager
            )
            // The content view and binding are set before super.onCreate, so anything the base
            // class runs during onCreate already sees a non-null binding.
            setContentView(root)
            super.onCreate(savedInstanceState)
            return
        } while (false)
        // Reached only through a break, when a required child view was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Activity销毁时执行的方法
     *
     * 该方法主要用于释放资源，避免内存泄漏
     */
    override fun onDestroy() {
        // This needs onCreate to have completed, because binding is still dereferenced here.
        BannerManager.getInstance().remove(binding!!.adContainer)
        PairingState.isActive = false
        // 移除浮窗
        val overlayManager = OverlayManager.getInstance()
        val rootView = OverlayManager.getRootView(this)
        val overlayView = overlayManager.overlayView
        // The overlay is removed only when it exists, the root is found and the overlay is still
        // attached.
        if (overlayView != null && rootView != null && ViewCompat.isAttachedToWindow(overlayView)) {
            rootView.removeView(overlayManager.overlayView)
        }
        // The manager's container reference is dropped only when it points at this activity's
        // root, so another screen's container is left alone.
        if (overlayManager.getContainer() == rootView) {
            overlayManager.containerRef = null
        }
        super.onDestroy()
        // 释放资源
        devicePairingDialog.value.dismissSafely()
        getReconnectDialog().dismissSafely()
        samsungPairingDialog.value.dismissSafely()
        // The binding is cleared last, after every step above that uses it.
        binding = null
    }

    /**
     * 处理事件总线接收到的事件
     *
     * 该方法用于接收外部事件，通过事件总线传递过来的数据，进行相应的处理
     *
     * @param event 事件对象
     */
    override fun onEvent(event: Any) {
        // Events that arrive while the activity is finishing are dropped.
        if (isFinishing) {
            return
        }
        when (event) {
            is CommonEvent -> {
                // Only "wifi_state" events are handled. Any content other than "connected" counts
                // as a lost connection.
                if (event.from == "wifi_state") {
                    if (event.content == "connected") {
                        viewModel.dispatchAction(ViewModelEvent.Connected)
                    } else {
                        // 更新UI显示重连
                        binding!!.reconnectText.visibility = View.VISIBLE
                        binding!!.statusText.visibility = View.GONE
                        // On a lost connection, the reconnect dialog is dismissed and the
                        // connection is closed, leaving the reconnect text as the way back.
                        getReconnectDialog().dismissSafely()
                        ConnectionHolder.connectionManager.disconnect()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Activity 暂停时调用的方法，主要用于处理广告的生命周期管理
     */
    override fun onPause() {
        super.onPause()
        // Pausing the banner keeps its container in the same state that resume and remove later
        // act on.
        BannerManager.getInstance().pause(binding!!.adContainer)
    }

    override fun init() {
    }

    /**
     * 当 Activity 重新开始时调用的方法。
     */
    override fun onResume() {
        super.onResume()
        // VIP status is checked again on every resume, so a change made on another screen shows or
        // hides the ad container here.
        binding!!.adContainer.visibility = if (DeviceUtils.isVip()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        BannerManager.getInstance().resume(binding!!.adContainer)
    }

    /**
     * The event is posted after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // 发送事件总线消息
        EventBus.getDefault().post(CommonEvent("event_vip", "event_refresh"))
    }
}

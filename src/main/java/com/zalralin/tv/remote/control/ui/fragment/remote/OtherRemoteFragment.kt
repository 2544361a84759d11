/*
 * Remote-control screen for the generic brand. Setup registers that brand with the shared
 * connection holder, binds the activity-scoped view model and wires every button to send a named
 * key through it. The companion method opens the subscription screen under request code 1111, and
 * an OK result there shows the reward dialog. Reward ads are requested only while connected;
 * otherwise a reconnect task runs instead. Destroying the view disconnects the shared connection,
 * and each resume recomputes whether the primary group is shown.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import ads.ActivityHelper
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callback.RewardCallbackWrapper
import com.zalralin.tv.remote.control.RokuApp
import com.zalralin.tv.remote.control.adapter.RemoteBottomChannelAdapter
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentGoogleRemoteBinding
import com.zalralin.tv.remote.control.ui.activity.SubscriptionActivity
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import connection.ConnectionHolder
import event.ViewModelEvent
import handler.PostRunnable
import handler.reconnectTask
import kotlinx.coroutines.launch
import reward.RewardDialogCallback
import task.RewardAdTask
import util.debounce
import util.getPref
import util.performClickFeedback
import widget.RewardDialog

class OtherRemoteFragment : BaseFragment<FragmentGoogleRemoteBinding>() {



    /**
     * Assigned in setupViews; onResume reads it, so setupViews must have run first or the lateinit
     * access throws.
     */
    lateinit var viewModel: RemoteViewModel
    var gestureDetector: GestureDetector? = null

    //======================频道Adapter===========================================
    private val channelAdapter by lazy { RemoteBottomChannelAdapter() }
    /**
     * One lazily made dialog is reused for every show; showIfNotAdded keeps it from being added
     * twice, and onActivityResult writes text into it only while it is added.
     */
    private val keyboardDialog by lazy { RemoteKeyboardDialog() }


    override fun inflateBinding(): FragmentGoogleRemoteBinding =
        FragmentGoogleRemoteBinding.inflate(layoutInflater)


    override fun setupViews() {

        // The holder is a shared instance, so the brand is set here before any key can be sent
        // through it.
        ConnectionHolder.instance.setBrand(RemoteBrand.OTHER.value)
        // Scoped to the activity, so the same view model is shared with the activity's other
        // fragments and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java)


        // -------------------- 设备加载 --------------------
        binding.rootView.post {
            // Posting defers the hide to a later pass of the main looper, after the root view is
            // attached, instead of doing it during setup.
            binding.progressBar.visibility = View.GONE

        }

        //----------------bottom_channel_recyclerview-----------
        binding.recyclerView.adapter = channelAdapter
        // Every channel item sends the same key, whatever its position.
        channelAdapter.setOnItemClickListener { _, _, position ->
            viewModel.sendArrowKey("home")
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch { observeEvents() }

        // -------------------- 所有点击事件 --------------------
        //关机
        binding.iconView13.setOnClickListener { viewModel.sendArrowKey("power") }
        //音量+
        binding.iconView1.setOnClickListener { viewModel.sendArrowKey("volup") }
        //音量-
        binding.iconView6.setOnClickListener { viewModel.sendArrowKey("voldown") }
        // 菜单
        binding.extraView6.debounce {
            // Each debounced key takes a target view and two resource ids along with its click
            // action; these top keys all use the root view and share one background id.
            targetView = binding.rootView
            backgroundRes = 2131231449
            iconRes = 2131231454
            onClick = {
                viewModel.sendArrowKey("menu")
            }
        }
        // Netflix
        binding.extraView2.debounce {
            targetView = binding.rootView
            backgroundRes = 2131231449
            iconRes = 2131231450
            onClick = {
                viewModel.sendArrowKey("netflix")

            }
        }
        // Youtube
        binding.extraView3.debounce {
            targetView = binding.rootView
            backgroundRes = 2131231449
            iconRes = 2131231451
            onClick = {
                viewModel.sendArrowKey("youtube")

            }
        }
        //鼠标
        binding.extraView5.debounce {
            targetView = binding.rootView
            backgroundRes = 2131231449
            iconRes = 2131231453
            onClick = {
                viewModel.startMouseMode()
            }
        }
        //键盘
        binding.extraView4.debounce {
            targetView = binding.rootView
            backgroundRes = 2131231449
            iconRes = 2131231452
            onClick = {

                keyboardDialog.showIfNotAdded(childFragmentManager, "keyboard")
            }
        }
        //语音
        binding.iconView20.debounce {
            targetView = binding.bottomBar
            backgroundRes = 2131231570
            iconRes = 2131231572
            onClick = {
                viewModel.sendArrowKey("mic")
            }
        }
        // The mic and back keys here and under extraView1 send the same keys with the same
        // resources; only the target view differs.
        binding.iconView21.debounce {
            targetView = binding.bottomBar
            backgroundRes = 2131231570
            iconRes = 2131231571
            onClick = {
                viewModel.sendArrowKey("back")
            }
        }


        binding.iconView2.debounce {
            targetView = binding.extraView1
            backgroundRes = 2131231570
            iconRes = 2131231572
            onClick = {
                viewModel.sendArrowKey("mic")
            }
        }
        binding.iconView3.debounce {
            targetView = binding.extraView1
            backgroundRes = 2131231570
            iconRes = 2131231571
            onClick = {
                viewModel.sendArrowKey("back")
            }
        }
        //----------------8 Button-------------------
        //返回
        binding.iconView15.setOnClickListener { viewModel.sendArrowKey("back") }
        //App
        binding.iconView12.setOnClickListener { viewModel.sendArrowKey("media") }

        // View names do not follow digit order, so the key string, not the view number, decides
        // which digit is sent.
        binding.iconView9.setOnClickListener { viewModel.sendArrowKey("0") }
        binding.iconView11.setOnClickListener { viewModel.sendArrowKey("8") }
        binding.iconView14.setOnClickListener { viewModel.sendArrowKey("5") }
        binding.iconView10.setOnClickListener { viewModel.sendArrowKey("7") }
        binding.iconView8.setOnClickListener { viewModel.sendArrowKey("4") }
        binding.iconView7.setOnClickListener { viewModel.sendArrowKey("1") }
        binding.iconView19.setOnClickListener { viewModel.sendArrowKey("2") }
        binding.iconView16.setOnClickListener { viewModel.sendArrowKey("3") }
        binding.iconView5.setOnClickListener { viewModel.sendArrowKey("6") }
        binding.iconView17.post(PostRunnable(this, 0))

    }


    /**已连接时请求激励广告，否则交给ViewModel处理*/
    fun showRewardedOrSubscribe(onSubscribed: () -> Unit) {
        // Click feedback runs first, in both branches.
        performClickFeedback(RokuApp.context)
        if (ConnectionHolder.instance.isConnected()) {
            // onSubscribed is passed only into the reward task's callback wrapper, so it can run
            // only through this ad flow.
            ActivityHelper.requestReward(
                "rewarded_for_remote",
                RewardAdTask(
                    this@OtherRemoteFragment, true,
                    RewardCallbackWrapper(4, onSubscribed), 6
                )
            )
        } else {
            // While disconnected, no ad is requested and onSubscribed is not called; only a
            // reconnect task is launched.
            viewModel.launchTask(reconnectTask())
        }
    }
    /**
     * Holds at most one reward dialog at a time.
     */
    var rewardDialog: RewardDialog? = null
    private fun showRewardedAd() {
        // requireActivity throws when the fragment is detached, so the call stops early instead.
        if (!isAdded) return
        // The previous dialog is dismissed before it is replaced, so repeated calls never stack
        // dialogs.
        rewardDialog?.dismiss()
        rewardDialog = RewardDialog(requireActivity(), "rewarded_for_remote", RewardDialogCallback(this)).apply { show() }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A null or empty candidate list is dropped. Otherwise success is logged and the first
            // candidate goes to the keyboard, but only if its dialog is still added; if not, the
            // text is lost though the log stays.
            1002 -> data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Analytics.logResult("recognize_success")
                    if (keyboardDialog.isAdded) keyboardDialog.setInputText(it.first())
                }

            // Reached when the screen opened by openWeeklySubscription returns OK.
            1111 -> {
                showRewardedAd()
            }
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        gestureDetector = null
        keyboardDialog.dismissSafely()
        // 断开链接
        ConnectionHolder.instance.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // Runs before the isAdded check, so the event is dispatched even when the fragment is
        // detached.
        viewModel.dispatchAction(ViewModelEvent)
        if (!isAdded) return
        (getPref(RokuApp.context, "spf_wifi_channel_switch", true) as Boolean).let { switch ->
            if (switch) {
                if (ConnectionHolder.instance.isConnected()) {
                    if (channelAdapter.itemCount > 0) binding.groupPrimary.setVisibility(View.VISIBLE) }
                else binding.groupPrimary.setVisibility(View.GONE) }
            else binding.groupPrimary.setVisibility(View.GONE)
        }
    }

    companion object {
        /** 打开周订阅页，结果在onActivityResult的1111中处理 */
        @JvmStatic
        fun openWeeklySubscription(fragment: OtherRemoteFragment) {
            // A detached fragment gets neither the log entry nor the launch.
            if (fragment.isAdded) {
                Analytics.logEvent("click_remote_week")
                val intent = Intent(fragment.requireActivity(), SubscriptionActivity::class.java)
                // These three extras are flags read by SubscriptionActivity.
                intent.putExtra("show_reward_after_sub", true)
                intent.putExtra("show_weekly", true)
                intent.putExtra("from_remote", true)
                // Started through the fragment, so the result comes back to this fragment's
                // onActivityResult under 1111.
                fragment.startActivityForResult(intent, 1111)
            }
        }
    }
}

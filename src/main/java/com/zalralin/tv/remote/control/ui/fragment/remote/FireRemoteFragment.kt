/*
 * Drives the remote screen for the FIRE brand. setupView sets that brand on the shared remote
 * manager and feeds the activity-scoped view model's optional channelsTemp list into a bottom
 * strip. It also wires each key and pad touch area to listener objects built from this fragment
 * and an index. Key presses go through handleRemoteAction, which shows a rewarded ad when a device
 * is connected and otherwise asks the view model to run a task. onResume decides whether the strip
 * is visible, and onDestroyView stops voice, closes the dialogs and releases the manager.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import E8.ActivityHelper
import Aa.RewardDialogListener
import F0.LongPressListener
import F0.RewardCallbackWrapper
import K3.RewardAdTask
import e9.RewardDialog
import g9.FireRemoteCallback
import g9.PostRunnable
import g9.RemoteAction
import g9.RemoteClickListener
import g9.RemoteTask
import g9.RemoteToggle
import h9.ClickDebouncer
import i9.ViewModelEvent
import q3.AppUtils
import q3.Analytics
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalralin.tv.remote.control.adapter.RemoteBottomChannelAdapter
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.connect.fire.model.FireKeyCode
import com.zalralin.tv.remote.control.databinding.FragmentFireRemoteBinding
import com.zalralin.tv.remote.control.ui.activity.SubscriptionActivity
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog
import com.zalralin.tv.remote.control.ui.dialog.VoicePermissionDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import F8.ConnectionHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FireRemoteFragment : BaseFragment<FragmentFireRemoteBinding>() {

    /**
     * Cleared in onDestroyView along with the dialogs, so it does not outlive the view.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Keeps the open reward dialog so showRewardDialog can dismiss it before it shows a new one.
     */
    var dialog: RewardDialog? = null
    val bottomChannelAdapter by lazy { RemoteBottomChannelAdapter() }
    /**
     * Created on first use. Speech text is written into it only while it is added, so a result
     * that arrives while it is closed is dropped.
     */
    val keyboardDialog by lazy { RemoteKeyboardDialog() }
    val voiceDialog by lazy { VoicePermissionDialog() }

    lateinit var viewModel: RemoteViewModel

    /**
     * Registered in a field initializer, which runs before the fragment starts, as
     * registerForActivityResult requires. The permission results go to FireRemoteCallback.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            FireRemoteCallback(this)
        )

    override fun inflateBinding(): FragmentFireRemoteBinding =
        FragmentFireRemoteBinding.inflate(layoutInflater)

    override fun setupView() {
        // Runs first, so the shared remote manager is set to the FIRE brand before any listener
        // wired below can act.
        ConnectionHolder.registry.getRemoteManager().setBrand(RemoteBrand.FIRE.value)
        viewModel = ViewModelProvider(requireActivity())[RemoteViewModel::class.java]
        // Posted instead of run at once, so the runnable sees the pad image after it has been laid
        // out.
        binding.dpadImage.post(PostRunnable(this, 0))
        binding.channelList.adapter = bottomChannelAdapter
        bottomChannelAdapter.onItemClickListener = FireRemoteCallback(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                // When channelsTemp is null, the strip keeps its current data instead of being
                // cleared.
                it.channelsTemp?.let { items ->
                    bottomChannelAdapter.setData(items)
                }
            }
        }

        binding.homeButton.setOnClickListener(RemoteClickListener(this, 12))

        binding.volumeDownButton.setOnClickListener(RemoteClickListener(this, 7))

        binding.volumeUpButton.setOnClickListener(RemoteClickListener(this, 11))
        binding.volumeUpButton.setOnLongClickListener(LongPressListener(this, 2))

        // Each touch area swaps the pad image between the shared icon and its own one
        binding.selectArea.apply {
            // Each area builds its own config from the same anchor and on-icon. Only the off-icon,
            // the action index and the toggle index passed to bind change from area to area.
            ClickDebouncer.iconConfig(this).apply {
                anchor = binding.dpadImage
                iconOn = 2131231441
                iconOff = 2131231446
                onAction = RemoteAction(this@FireRemoteFragment, 1)
            }.bind(RemoteToggle(this@FireRemoteFragment, 0))
        }

        binding.rewindArea.apply {
            ClickDebouncer.iconConfig(this).apply {
                anchor = binding.dpadImage
                iconOn = 2131231441
                iconOff = 2131231442
                onAction = RemoteAction(this@FireRemoteFragment, 2)
            }.bind(RemoteToggle(this@FireRemoteFragment, 1))
        }

        binding.playArea.apply {
            ClickDebouncer.iconConfig(this).apply {
                anchor = binding.dpadImage
                iconOn = 2131231441
                iconOff = 2131231443
                onAction = RemoteAction(this@FireRemoteFragment, 3)
            }.bind(RemoteToggle(this@FireRemoteFragment, 2))
        }

        binding.forwardArea.apply {
            ClickDebouncer.iconConfig(this).apply {
                anchor = binding.dpadImage
                iconOn = 2131231441
                iconOff = 2131231445
                onAction = RemoteAction(this@FireRemoteFragment, 26)
            }.bind(RemoteToggle(this@FireRemoteFragment, 3))
        }

        binding.subtitleArea.apply {
            ClickDebouncer.iconConfig(this).apply {
                anchor = binding.dpadImage
                iconOn = 2131231441
                iconOff = 2131231444
                onAction = RemoteAction(this@FireRemoteFragment, 0)
            }.bind(RemoteToggle(this@FireRemoteFragment, 4))
        }

        binding.upButton.setOnClickListener(RemoteClickListener(this, 0))

        binding.rightButton.setOnClickListener(RemoteClickListener(this, 1))

        binding.downButton.setOnClickListener(RemoteClickListener(this, 2))

        binding.leftButton.setOnClickListener(RemoteClickListener(this, 3))

        binding.buttonB.setOnClickListener(RemoteClickListener(this, 4))

        binding.buttonA.setOnClickListener(RemoteClickListener(this, 5))

        binding.backButton.setOnClickListener(RemoteClickListener(this, 6))

        binding.pageUpButton.setOnClickListener(RemoteClickListener(this, 8))

        binding.pageDownButton.setOnClickListener(RemoteClickListener(this, 9))

        binding.keyboardButton.setOnClickListener(RemoteClickListener(this, 10))

        // Posted in the same way as the pad image, so the runnable runs once the bottom image has
        // been laid out.
        binding.bottomImage.post(PostRunnable(this, 1))
    }

    /**
     * If muteKey is true, ClickDebouncer.performFeedback runs first. If the manager reports a
     * connection, action is wrapped in RewardCallbackWrapper and handed, together with this
     * fragment, to a rewarded-ad task. Otherwise action does not run, and the view model launches
     * RemoteTask(1, null) instead.
     */
    fun handleRemoteAction(muteKey: Boolean, action: () -> Unit) {
        if (muteKey) {
            ClickDebouncer.performFeedback(AppUtils.getAppContext())
        }
        if (ConnectionHolder.registry.getRemoteManager().isConnected()) {
            val listener = RewardCallbackWrapper(1, action)
            ActivityHelper.showRewarded("rewarded_for_remote", RewardAdTask(this, true, listener, 3))
        } else {
            viewModel.launchTask(RemoteTask(1, null))
        }
    }

    fun showRewardDialog() {
        // Returns early when the fragment is detached, because requireActivity would throw. Any
        // open dialog is dismissed first, so only one reward dialog is held at a time.
        if (!isAdded) return
        dialog?.dismiss()

        val activity = requireActivity()
        val listener = RewardDialogListener(this, 9)
        val rewardDialog = RewardDialog(activity, "rewarded_for_remote", listener)
        dialog = rewardDialog
        rewardDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed result is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Returned from the subscription screen
            1111 -> {
                showRewardDialog()
            }

            // Speech recognition result
            1002 -> {
                // The recognizer returns its candidates in EXTRA_RESULTS and only the first one is
                // used. A missing or empty list ends handling before anything is tracked.
                if (data == null) return
                val results =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (results.isNullOrEmpty()) return

                Analytics.trackEvent("recognize_success")

                // The success event is tracked even when the keyboard dialog is closed, and in
                // that case the text is discarded.
                if (!keyboardDialog.isAdded) return
                keyboardDialog.setInputText(results[0])
            }
        }
    }

    override fun onDestroyView() {
        // The voice stop is sent only when fireDevice is non-null. It happens before release at
        // the end, so the device object is still in place when the stop goes out.
        val value = ConnectionHolder.registry
        value.getRemoteManager().fireDevice?.apply {
            sendVoice(FireKeyCode.VOICE_STOP, null)
        }
        super.onDestroyView()
        gestureDetector = null
        dialog?.dismiss()
        dialog = null
        voiceDialog.dismissSafely()
        keyboardDialog.dismissSafely()
        value.getRemoteManager().release()
    }

    override fun onResume() {
        super.onResume()
        // Dispatched before the isAdded check, so it runs on every resume.
        viewModel.dispatchChannelAction(ViewModelEvent)
        if (!isAdded) return

        // The preference defaults to true when it is unset. With it on, the strip becomes visible
        // only when the manager is connected and the adapter has items; when connected but empty,
        // the visibility is left unchanged. With it off, the strip is always hidden.
        val neverLimit = ClickDebouncer.readPreference(
            AppUtils.getAppContext(), "spf_wifi_channel_switch", true
        ) as Boolean
        val valid = if (neverLimit) {
            ConnectionHolder.registry.getRemoteManager().isConnected()
        } else {
            false
        }
        if (valid) {
            if (bottomChannelAdapter.itemCount > 0) {
                binding.channelGroup.visibility = View.VISIBLE
            }
        } else {
            binding.channelGroup.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun openSubscription(fragment: FireRemoteFragment) {
            if (!fragment.isAdded) return
            Analytics.logEvent("click_remote_week")
            val intent = Intent(
                fragment.requireActivity(),
                SubscriptionActivity::class.java
            )
            intent.putExtra("show_reward_after_sub", true)
            intent.putExtra("show_weekly", true)
            intent.putExtra("from_remote", true)
            fragment.startActivityForResult(intent, 1111)
        }
    }
}

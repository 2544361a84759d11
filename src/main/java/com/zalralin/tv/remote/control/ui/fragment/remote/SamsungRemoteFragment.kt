/*
 * Drives a TV remote screen: setupViews wires each on-screen key, direction-pad area, rocker and
 * channel-list item to a numbered action object bound to this fragment, and feeds the channel list
 * from the activity-scoped RemoteViewModel. Taps on pad and rocker areas go through
 * ClickDebouncer, which swaps a shared image between a normal and a pressed resource. The weekly
 * subscription screen and voice recognition return through onActivityResult, which either opens
 * the reward dialog or pushes recognized text into the keyboard dialog. ConnectionHolder gets its
 * brand on setup, is queried for the reward gate and channel visibility, and is released when the
 * view is destroyed.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import action.ClickAction
import action.ConnectTask
import action.IconToggleAction
import action.PostAction
import action.ToggleCallback
import action.ToggleSelectAction
import ads.ActivityHelper
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import banner.BannerManager
import callback.RewardCallbackWrapper
import com.zalralin.tv.remote.control.adapter.RemoteBottomChannelAdapter
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentSamRemoteBinding
import com.zalralin.tv.remote.control.ui.activity.SubscriptionActivity
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import connection.ConnectionHolder
import dialog.RewardDialog
import event.ViewModelEvent
import helper.ClickDebouncer
import kotlinx.coroutines.launch
import listener.AdapterClickListener
import reward.RewardAdTask
import util.Analytics
import util.AppUtils

class SamsungRemoteFragment : BaseFragment<FragmentSamRemoteBinding>() {
    /**
     * Created on first access and reused, so every speech result goes to the same dialog instance.
     */
    val keyboardDialog by lazy { RemoteKeyboardDialog() }
    val channelAdapter by lazy { RemoteBottomChannelAdapter() }
    /**
     * Assigned in setupViews; onResume also reads it, so setupViews must run first or the lateinit
     * access throws.
     */
    lateinit var viewModel: RemoteViewModel

    var gestureDetector: GestureDetector? = null
    /**
     * Holds the dialog currently shown so showRewardDialog can dismiss it before opening another.
     */
    var rewardDialog: RewardDialog? = null

    override fun createBinding(): FragmentSamRemoteBinding = FragmentSamRemoteBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The brand is set before any key is wired, so the connection knows which brand to use
        // before the first press.
        ConnectionHolder.instance.setBrand(RemoteBrand.SAMSUNG.value)
        // Scoped to the activity rather than this fragment, so the same view model instance
        // outlives this view.
        viewModel = ViewModelProvider(requireActivity())[RemoteViewModel::class.java]

        binding.ivDirectionPad.post(PostAction(this, 0))
        binding.rvChannel.adapter = channelAdapter
        channelAdapter.clickListener = AdapterClickListener(this, 29)

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so the adapter is never updated after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                channelAdapter.data = state.channelList
            }
        }

        binding.ivKey20.setOnClickListener(ClickAction(this, 20))
        binding.ivKey3.setOnClickListener(ClickAction(this, 3))
        binding.ivKey14.setOnClickListener(ClickAction(this, 14))

        // Direction pad: pressing an area swaps the pad image to its pressed state
        ClickDebouncer.of(binding.viewPadUp).apply {
            targetView = binding.ivDirectionPad
            normalRes = 2131231532
            pressedRes = 2131231537
            onClick = ToggleCallback(this@SamsungRemoteFragment, 0)
            attach(IconToggleAction(this@SamsungRemoteFragment, 0))
        }

        ClickDebouncer.of(binding.viewPadDown).apply {
            targetView = binding.ivDirectionPad
            normalRes = 2131231532
            pressedRes = 2131231533
            onClick = ToggleCallback(this@SamsungRemoteFragment, 1)
            attach(IconToggleAction(this@SamsungRemoteFragment, 1))
        }

        ClickDebouncer.of(binding.viewPadLeft).apply {
            targetView = binding.ivDirectionPad
            normalRes = 2131231532
            pressedRes = 2131231534
            onClick = ToggleCallback(this@SamsungRemoteFragment, 2)
            attach(IconToggleAction(this@SamsungRemoteFragment, 2))
        }

        ClickDebouncer.of(binding.viewPadRight).apply {
            targetView = binding.ivDirectionPad
            normalRes = 2131231532
            pressedRes = 2131231536
            onClick = ToggleCallback(this@SamsungRemoteFragment, 3)
            attach(IconToggleAction(this@SamsungRemoteFragment, 3))
        }

        ClickDebouncer.of(binding.viewPadOk).apply {
            targetView = binding.ivDirectionPad
            normalRes = 2131231532
            pressedRes = 2131231535
            onClick = ToggleCallback(this@SamsungRemoteFragment, 13)
        }

        // Volume and channel rockers
        ClickDebouncer.of(binding.ivVolumeUp).apply {
            targetView = binding.viewVolumeRocker
            normalRes = 2131231570
            pressedRes = 2131231572
            onClick = ToggleCallback(this@SamsungRemoteFragment, 23)
        }

        ClickDebouncer.of(binding.ivVolumeDown).apply {
            targetView = binding.viewVolumeRocker
            normalRes = 2131231570
            pressedRes = 2131231571
            onClick = ToggleSelectAction(this@SamsungRemoteFragment, 4)
        }

        ClickDebouncer.of(binding.ivChannelUp).apply {
            targetView = binding.viewChannelRocker
            normalRes = 2131231570
            pressedRes = 2131231572
            onClick = ToggleSelectAction(this@SamsungRemoteFragment, 13)
        }

        ClickDebouncer.of(binding.ivChannelDown).apply {
            targetView = binding.viewChannelRocker
            normalRes = 2131231570
            pressedRes = 2131231571
            onClick = ToggleSelectAction(this@SamsungRemoteFragment, 14)
        }

        binding.ivKey21.setOnClickListener(ClickAction(this, 21))
        binding.ivKey0.setOnClickListener(ClickAction(this, 0))
        binding.ivKey1.setOnClickListener(ClickAction(this, 1))
        binding.ivKey2.setOnClickListener(ClickAction(this, 2))
        binding.ivKey4.setOnClickListener(ClickAction(this, 4))
        binding.ivKey5.setOnClickListener(ClickAction(this, 5))
        binding.ivKey6.setOnClickListener(ClickAction(this, 6))
        binding.ivKey7.setOnClickListener(ClickAction(this, 7))
        binding.ivKey8.setOnClickListener(ClickAction(this, 8))
        binding.ivKey9.setOnClickListener(ClickAction(this, 9))
        binding.ivKey10.setOnClickListener(ClickAction(this, 10))
        binding.ivKey11.setOnClickListener(ClickAction(this, 11))
        binding.ivKey12.setOnClickListener(ClickAction(this, 12))
        binding.ivKey13.setOnClickListener(ClickAction(this, 13))
        binding.ivKey15.setOnClickListener(ClickAction(this, 15))
        binding.ivKey16.setOnClickListener(ClickAction(this, 16))
        binding.ivKey17.setOnClickListener(ClickAction(this, 17))
        binding.ivKey18.setOnClickListener(ClickAction(this, 18))
        binding.ivKey19.setOnClickListener(ClickAction(this, 19))

        binding.ivLayoutAnchor.post(PostAction(this, 1))
        viewModel.dispatchAction(ViewModelEvent)
    }

    fun openWeeklySubscription() {
        // requireActivity throws when the fragment is detached, so the method returns early
        // instead.
        if (!isAdded) return
        Analytics.logEvent("click_remote_week")
        // Request code 1111 is matched in onActivityResult, which opens the reward dialog once
        // this screen returns RESULT_OK.
        startActivityForResult(Intent(requireActivity(), SubscriptionActivity::class.java).apply {
            putExtra("show_reward_after_sub", true)
            putExtra("show_weekly", true)
            putExtra("from_remote", true)
        }, 1111)
    }

    /**
     * onSuccess reaches the rewarded ad callback only when a connection exists; without one, a
     * connect task is launched and onSuccess is never invoked on that path.
     */
    fun runRewardGate(isNetworkError: Boolean, onSuccess: () -> Unit) {
        if (isNetworkError) ClickDebouncer.initializeFramework(AppUtils.appContext())
        if (ConnectionHolder.instance.isConnected()) {
            val callback = RewardCallbackWrapper(5, onSuccess)
            ActivityHelper.showRewarded("rewarded_for_remote", RewardAdTask(this, true, callback, 7))
        } else {
            viewModel.launchTask(ConnectTask(1, null))
        }
    }

    fun showRewardDialog() {
        // The isAdded guard protects requireActivity below, which throws on a detached fragment.
        if (!isAdded) return
        rewardDialog?.dismiss()
        val activity = requireActivity()
        val callback = BannerManager(this, 11)
        rewardDialog = RewardDialog(activity, "rewarded_for_remote", callback).apply { show() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any result other than RESULT_OK ends handling for every request code, so the reward
            // dialog also depends on an OK result.
            resultCode != AppCompatActivity.RESULT_OK -> return
            requestCode == 1002 && data != null -> {
                val speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // A null or empty result list is dropped before the success event is logged, so
                // only real matches are counted.
                if (speechResults.isNullOrEmpty()) return

                Analytics.logResult("recognize_success")
                // Only the first entry is used; the remaining candidates are ignored.
                val firstRecognizedText = speechResults[0]
                // Text is applied only while the keyboard dialog is attached; otherwise the
                // recognized text is discarded.
                if (keyboardDialog.isAdded) {
                    keyboardDialog.setInputText(firstRecognizedText)
                }
            }

            requestCode == 1111 -> showRewardDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gestureDetector = null
        // Because keyboardDialog is lazy, this call creates the dialog if it was never used.
        keyboardDialog.dismissSafely()
        ConnectionHolder.instance.release()
    }

    override fun onResume() {
        super.onResume()
        // The event is dispatched before the isAdded check, so it runs on every resume.
        viewModel.dispatchAction(ViewModelEvent)

        if (!isAdded) return

        // The preference defaults to true when unset. Example: with the preference on, a
        // connection present and 0 adapter items, visibility is left as it was; with 3 items it
        // becomes VISIBLE; with no connection or the preference off, it is always GONE.
        if (ClickDebouncer.getPref(AppUtils.appContext(), "spf_wifi_channel_switch", true) as Boolean) {
            if (ConnectionHolder.instance.isConnected()) {
                if (channelAdapter.itemCount > 0) binding.groupChannel.visibility = View.VISIBLE
            } else binding.groupChannel.visibility = View.GONE
        } else {
            binding.groupChannel.visibility = View.GONE
        }
    }
}

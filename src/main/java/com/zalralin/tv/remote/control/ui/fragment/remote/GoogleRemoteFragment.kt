/*
 * Builds a TV remote screen. On view setup it registers the brand with the shared connection
 * holder, takes the activity-scoped view model, wires each button to a numbered click or selection
 * listener, and starts observing view-model events for the life of the view. Voice search switches
 * the microphone button's look and, when permission and the control helper allow it, hands work to
 * a background runner; recognized speech comes back through onActivityResult into the keyboard
 * dialog. A rewarded ad or a subscription gates remote use, and a successful return from the
 * subscription screen reopens the reward dialog. Resume recomputes whether the bottom channel row
 * shows, and destroying the view releases audio and drops the connection.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import adreward.RewardListener
import ads.ActivityHelper
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import audio.AudioRecorder
import callbacks.RewardCallbackWrapper
import com.zalralin.tv.remote.control.adapter.RemoteBottomChannelAdapter
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentGoogleRemoteBinding
import com.zalralin.tv.remote.control.ui.activity.SubscriptionActivity
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import common.Analytics
import common.AppUtils
import connection.ConnectionHolder
import control.RemoteControlHelper
import control.RemoteControlTask
import events.ViewModelEvent
import executor.TaskRunner
import kotlinx.coroutines.launch
import listeners.ActionCallback
import listeners.ClickListener
import listeners.DelayedAction
import listeners.FragmentCallback
import listeners.ObserveEventsBlock
import listeners.RemoteAction
import listeners.SelectionListener
import providers.DialogFactory
import rewards.RewardDialog
import tasks.RewardAdTask
import utils.ThreadUtils
import utils.getPreference
import utils.iconConfig
import utils.prepareContext
import voice.ReadyCallback

class GoogleRemoteFragment : BaseFragment<FragmentGoogleRemoteBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance; it
     * is assigned in initViews, which must run before onResume or unlockRemoteWithAd touch it.
     */
    lateinit var viewModel: RemoteViewModel

    var gestureDetector: GestureDetector? = null

    /**
     * Keeps the current reward dialog so a new request dismisses the old one first, leaving at
     * most one on screen.
     */
    var rewardedDialog: RewardDialog? = null

    /**
     * Created once per fragment and reused by showKeyboardDialog and by the speech-result branch
     * of onActivityResult.
     */
    val keyboardDialog by lazy { RemoteKeyboardDialog() }

    /**
     * Its item count decides in onResume whether the channel row may be shown.
     */
    val channelAdapter by lazy { RemoteBottomChannelAdapter() }

    val secondaryComponent by lazy(DialogFactory(28))

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires; results go to ActionCallback.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActionCallback(this))

    override fun createViewBinding(): ViewBinding = FragmentGoogleRemoteBinding.inflate(layoutInflater)

    override fun initViews() {
        // The brand is set on the shared holder before any listener can send a command.
        ConnectionHolder.getInstance().setBrand(RemoteBrand.GOOGLE.value)
        viewModel = ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java)

        // Posting delays this action until the view has been attached and laid out.
        binding.iconView4.post(DelayedAction(this, 1))

        binding.recyclerView.adapter = channelAdapter
        channelAdapter.onItemClick = ActionCallback(this)

        // Launched in the view lifecycle scope, so event collection stops when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveEventsBlock(this, null))

        binding.iconView13.setOnClickListener(ClickListener(this, 12))

        binding.iconView1.setOnClickListener(ClickListener(this, 7))

        binding.iconView6.setOnClickListener(ClickListener(this, 11))

        // The five extraView entries share iconView4 as target and one background, differing only
        // in icon and selection index 0 to 4.
        iconConfig(binding.extraView6).apply {
            target = binding.iconView4
            backgroundRes = 2131231449
            iconRes = 2131231454
            onClick = SelectionListener(this@GoogleRemoteFragment, 0)
        }

        iconConfig(binding.extraView2).apply {
            target = binding.iconView4
            backgroundRes = 2131231449
            iconRes = 2131231450
            onClick = SelectionListener(this@GoogleRemoteFragment, 1)
        }

        iconConfig(binding.extraView3).apply {
            target = binding.iconView4
            backgroundRes = 2131231449
            iconRes = 2131231451
            onClick = SelectionListener(this@GoogleRemoteFragment, 2)
        }

        iconConfig(binding.extraView5).apply {
            target = binding.iconView4
            backgroundRes = 2131231449
            iconRes = 2131231453
            onClick = SelectionListener(this@GoogleRemoteFragment, 3)
        }

        iconConfig(binding.extraView4).apply {
            target = binding.iconView4
            backgroundRes = 2131231449
            iconRes = 2131231452
            onClick = SelectionListener(this@GoogleRemoteFragment, 4)
        }

        // These two entries share extraView7 as target and use selection indexes 5 and 6.
        iconConfig(binding.iconView20).apply {
            target = binding.extraView7
            backgroundRes = 2131231570
            iconRes = 2131231572
            onClick = SelectionListener(this@GoogleRemoteFragment, 5)
        }

        iconConfig(binding.iconView21).apply {
            target = binding.extraView7
            backgroundRes = 2131231570
            iconRes = 2131231571
            onClick = SelectionListener(this@GoogleRemoteFragment, 6)
        }

        // Same background and icon pair as the extraView7 entries, but targets extraView1 and
        // reports through FragmentCallback with indexes 1 and 2.
        iconConfig(binding.iconView3).apply {
            target = binding.extraView1
            backgroundRes = 2131231570
            iconRes = 2131231572
            onClick = FragmentCallback(this@GoogleRemoteFragment, 1)
        }

        iconConfig(binding.iconView2).apply {
            target = binding.extraView1
            backgroundRes = 2131231570
            iconRes = 2131231571
            onClick = FragmentCallback(this@GoogleRemoteFragment, 2)
        }

        binding.iconView16.setOnClickListener(ClickListener(this, 13))
        binding.iconView7.setOnClickListener(ClickListener(this, 0))

        binding.iconView19.setOnClickListener(ClickListener(this, 1))

        binding.iconView9.setOnClickListener(ClickListener(this, 2))
        binding.iconView11.setOnClickListener(ClickListener(this, 3))
        binding.iconView8.setOnClickListener(ClickListener(this, 4))
        binding.iconView15.setOnClickListener(ClickListener(this, 5))

        binding.iconView12.setOnClickListener(ClickListener(this, 6))
        binding.iconView5.setOnClickListener(ClickListener(this, 8))
        binding.iconView14.setOnClickListener(ClickListener(this, 9))
        binding.iconView10.setOnClickListener(ClickListener(this, 10))

        binding.iconView17.post(DelayedAction(this, 0))
    }

    /**
     * Shows a rewarded ad only while connected, passing the callback through the ad task; when
     * disconnected it sends RemoteAction 1 to the view model instead, and the callback is not
     * invoked on that path.
     */
    fun unlockRemoteWithAd(call: () -> Unit) {
        prepareContext(AppUtils.getAppContext())
        if (ConnectionHolder.getInstance().isConnected()) {
            ActivityHelper.showRewardedAd(
                "rewarded_for_remote",
                RewardAdTask(this, true, RewardCallbackWrapper(2, call), 4),
            )
        } else {
            viewModel.sendRemoteAction(RemoteAction(1, null))
        }
    }

    fun showRewardedDialog() {
        // Returns early when detached, because requireActivity would throw.
        if (!isAdded) {
            return
        }
        rewardedDialog?.dismiss()
        rewardedDialog = RewardDialog(requireActivity(), "rewarded_for_remote", RewardListener(this)).also {
            it.show()
        }
    }

    /**
     * True selects the microphone button, clears its image and plays the animation at full
     * opacity; false releases the recorder, deselects the button, stops and hides the animation
     * and restores both resources.
     */
    fun toggleVoiceSearch(isVoice: Boolean) {
        if (isVoice) {
            binding.iconView19.isSelected = true
            binding.iconView19.setImageDrawable(null)
            binding.iconView19.setBackgroundResource(2131231426)
            binding.animationView.alpha = 1.0f
            binding.animationView.playAnimation()
            val startVoiceTask = DialogFactory(29)
            // Any previous recorder is released before a new voice session is attempted.
            AudioRecorder.release()
            val audioRecord: AudioRecord? = AudioRecorder.audioRecord
            // Voice search only starts with the microphone permission and a ready remote connection
            if (ContextCompat.checkSelfPermission(
                    AppUtils.getAppContext(),
                    Manifest.permission.RECORD_AUDIO,
                ) == PackageManager.PERMISSION_GRANTED && RemoteControlHelper.getInstance().isReady()
            ) {
                val helper = RemoteControlHelper.getInstance()
                // The control task is queued on the background runner before the follow-up
                // callback is posted to the UI thread.
                TaskRunner.execute(RemoteControlTask(helper, 4))
                ThreadUtils.runOnUi(ReadyCallback(startVoiceTask, 3))
            }
        } else {
            AudioRecorder.release()
            binding.iconView19.isSelected = false
            binding.animationView.cancelAnimation()
            binding.animationView.alpha = 0.0f
            binding.iconView19.setBackgroundResource(2131231961)
            binding.iconView19.setImageResource(2131231337)
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled or failed results are ignored for both request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                if (data != null) {
                    val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // A null or empty match list is ignored; otherwise only the first match is
                    // used.
                    if (matches != null && matches.isNotEmpty()) {
                        Analytics.logEvent("recognize_success")
                        // If the keyboard dialog is not currently added, the recognized text is
                        // dropped.
                        if (keyboardDialog.isAdded) {
                            keyboardDialog.setInputText(matches[0])
                        }
                    }
                }
            } else if (requestCode == 1111) {
                // Back from the subscription screen
                showRewardedDialog()
            }
        }
    }

    override fun onDestroyView() {
        // The recorder is released before super so no audio capture continues past the view's
        // teardown.
        AudioRecorder.release()
        super.onDestroyView()
        gestureDetector = null
        keyboardDialog.dismissSafely()
        // Leaving this screen always ends the shared connection.
        ConnectionHolder.getInstance().disconnect()
    }

    override fun onResume() {
        super.onResume()
        // The event is dispatched on every resume, including returns from the subscription or
        // speech screens.
        viewModel.dispatchAction(ViewModelEvent)
        if (isAdded) {
            // A missing preference counts as true.
            val channelSwitch = getPreference(AppUtils.getAppContext(), "spf_wifi_channel_switch", true) as Boolean
            if (channelSwitch) {
                if (ConnectionHolder.getInstance().isConnected()) {
                    // Example: switch on, connected, zero channels leaves visibility unchanged;
                    // switch off or disconnected always hides the row.
                    if (channelAdapter.itemCount > 0) {
                        binding.groupPrimary.visibility = View.VISIBLE
                    }
                } else {
                    binding.groupPrimary.visibility = View.GONE
                }
            } else {
                binding.groupPrimary.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Reuses the lazy dialog, clears presetText and sets the send callback and brand before
         * showing it on the child fragment manager.
         */
        fun GoogleRemoteFragment.showKeyboardDialog() {
            val dialog = keyboardDialog
            dialog.sendCallback = FragmentCallback(this, 0)
            dialog.brand = RemoteBrand.GOOGLE
            dialog.presetText = null
            dialog.showSafely(childFragmentManager)
        }

        /**
         * Request code 1111 matches the onActivityResult branch that reopens the reward dialog
         * after a successful return.
         */
        fun GoogleRemoteFragment.startSubscription() {
            if (!isAdded) {
                return
            }
            Analytics.trackEvent("click_remote_week")
            val intent = Intent(requireActivity(), SubscriptionActivity::class.java).apply {
                putExtra("show_reward_after_sub", true)
                putExtra("show_weekly", true)
                putExtra("from_remote", true)
            }
            startActivityForResult(intent, 1111)
        }
    }
}

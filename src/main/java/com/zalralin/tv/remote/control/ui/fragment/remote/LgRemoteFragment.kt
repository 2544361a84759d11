/*
 * Builds and wires a remote-control screen. inflateBinding looks up every required child view and
 * packs them into a FragmentLgRemoteBinding. setupViews then tags the shared connection with
 * RemoteBrand.LG, gets the activity-scoped RemoteViewModel and attaches a listener object to each
 * button, rocker and direction-pad area. Each listener receives this fragment plus an integer, and
 * that integer tells listeners of the same class apart. Voice-recognition and subscription results
 * return through onActivityResult, which fills the shared keyboard dialog or reopens the reward
 * dialog. onResume decides whether the bottom channel row shows, and onDestroyView dismisses the
 * dialog and disconnects.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import listeners.RewardDialogListener
import ads.ActivityHelper
import callbacks.RewardCallbackWrapper
import connection.ConnectionHolder
import tasks.RewardAdTask
import clicks.AdapterClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zalralin.tv.remote.control.RokuApp
import com.zalralin.tv.remote.control.adapter.RemoteBottomChannelAdapter
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentLgRemoteBinding
import com.zalralin.tv.remote.control.ui.activity.SubscriptionActivity
import com.zalralin.tv.remote.control.ui.dialog.NumDialPadDialog
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import dialogs.RewardDialog
import remoteactions.ButtonClickListener
import remoteactions.ItemActionListener
import remoteactions.LoadDataAction
import remoteactions.PostRunnable
import remoteactions.ToggleAction
import remoteactions.ViewModelAction
import viewutils.ClickDebouncer
import events.ViewModelEvent
import results.ResultCallback
import utils.Analytics
import utils.AppUtils
import launchers.CoroutineLauncher

class LgRemoteFragment : BaseFragment<FragmentLgRemoteBinding>() {

    /**
     * Reset to null in onDestroyView.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Assigned in setupViews. onResume and checkRewardedAccess read it, so calling them before
     * setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RemoteViewModel

    var voiceInputEnabled: Boolean = false
    /**
     * Keeps the last RewardDialog shown, so showRewardDialog can dismiss it before creating a new
     * one and at most one stays open from this fragment.
     */
    var rewardDialog: RewardDialog? = null
    var numDialPadDialog: NumDialPadDialog? = null
    /**
     * Created on first access to value. setupViews and onResume use this same instance, so the
     * itemCount checked in onResume counts the items loaded into the list that setupViews
     * attached.
     */
    val bottomChannelAdapter: Lazy<RemoteBottomChannelAdapter> = lazy { RemoteBottomChannelAdapter() }
    /**
     * One dialog instance is shared by showKeyboardDialog, onActivityResult and onDestroyView. Any
     * of these that runs first creates it.
     */
    val keyboardDialog: Lazy<RemoteKeyboardDialog> = lazy { RemoteKeyboardDialog() }

    /**
     * Inflates with no parent and attachToParent false, so the caller attaches the root. Each
     * lookup fails at once with a NullPointerException, and the root must be a NestedScrollView or
     * the cast at the end throws ClassCastException.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558521, null, false)

        // A required view that is absent is reported by its resource name
        fun missingView(id: Int): Nothing {
            // getResourceName throws Resources.NotFoundException if the id is unknown, so that
            // exception would replace the NullPointerException below.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Looked up only to prove the view exists. The result is not kept because the binding
        // constructor does not take it, and the other unassigned lookups below work the same way.
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362027) ?: missingView(2131362027)
        val channelGroup = ViewBindings.findChildViewById<Group>(view, 2131362178) ?: missingView(2131362178)
        val keyGroup = ViewBindings.findChildViewById<Group>(view, 2131362180) ?: missingView(2131362180)
        val padGroup = ViewBindings.findChildViewById<Group>(view, 2131362184) ?: missingView(2131362184)
        val appsButton = ViewBindings.findChildViewById<ImageView>(view, 2131362293) ?: missingView(2131362293)
        val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131362294) ?: missingView(2131362294)
        val blueButton = ViewBindings.findChildViewById<ImageView>(view, 2131362295) ?: missingView(2131362295)
        val captionButton = ViewBindings.findChildViewById<ImageView>(view, 2131362296) ?: missingView(2131362296)
        val channelDownButton = ViewBindings.findChildViewById<ImageView>(view, 2131362298) ?: missingView(2131362298)
        ViewBindings.findChildViewById<ImageView>(view, 2131362300) ?: missingView(2131362300)
        val channelUpButton = ViewBindings.findChildViewById<ImageView>(view, 2131362301) ?: missingView(2131362301)
        val clearButton = ViewBindings.findChildViewById<ImageView>(view, 2131362303) ?: missingView(2131362303)
        val dpadImage = ViewBindings.findChildViewById<ImageView>(view, 2131362305) ?: missingView(2131362305)
        val exitButton = ViewBindings.findChildViewById<ImageView>(view, 2131362307) ?: missingView(2131362307)
        val greenButton = ViewBindings.findChildViewById<ImageView>(view, 2131362308) ?: missingView(2131362308)
        val guideButton = ViewBindings.findChildViewById<ImageView>(view, 2131362310) ?: missingView(2131362310)
        val homeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362312) ?: missingView(2131362312)
        val infoButton = ViewBindings.findChildViewById<ImageView>(view, 2131362313) ?: missingView(2131362313)
        val inputButton = ViewBindings.findChildViewById<ImageView>(view, 2131362314) ?: missingView(2131362314)
        val keyboardButton = ViewBindings.findChildViewById<ImageView>(view, 2131362315) ?: missingView(2131362315)
        val menuButton = ViewBindings.findChildViewById<ImageView>(view, 2131362317) ?: missingView(2131362317)
        val muteButton = ViewBindings.findChildViewById<ImageView>(view, 2131362318) ?: missingView(2131362318)
        val numberButton = ViewBindings.findChildViewById<ImageView>(view, 2131362319) ?: missingView(2131362319)
        val powerButton = ViewBindings.findChildViewById<ImageView>(view, 2131362322) ?: missingView(2131362322)
        val redButton = ViewBindings.findChildViewById<ImageView>(view, 2131362323) ?: missingView(2131362323)
        val settingsButton = ViewBindings.findChildViewById<ImageView>(view, 2131362324) ?: missingView(2131362324)
        val voiceButton = ViewBindings.findChildViewById<ImageView>(view, 2131362328) ?: missingView(2131362328)
        ViewBindings.findChildViewById<TextView>(view, 2131362329) ?: missingView(2131362329)
        val voiceTipIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362330) ?: missingView(2131362330)
        val volumeUpButton = ViewBindings.findChildViewById<ImageView>(view, 2131362333) ?: missingView(2131362333)
        val volumeDownButton = ViewBindings.findChildViewById<ImageView>(view, 2131362335) ?: missingView(2131362335)
        ViewBindings.findChildViewById<ImageView>(view, 2131362336) ?: missingView(2131362336)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362992) ?: missingView(2131362992)
        val channelList = ViewBindings.findChildViewById<RecyclerView>(view, 2131363011) ?: missingView(2131363011)
        ViewBindings.findChildViewById<Space>(view, 2131363025) ?: missingView(2131363025)
        val bottomSpace = ViewBindings.findChildViewById<Space>(view, 2131363074) ?: missingView(2131363074)
        ViewBindings.findChildViewById<TextView>(view, 2131363187) ?: missingView(2131363187)
        val channelRocker = ViewBindings.findChildViewById<View>(view, 2131363522) ?: missingView(2131363522)
        val dpadDownArea = ViewBindings.findChildViewById<View>(view, 2131363523) ?: missingView(2131363523)
        val dpadLeftArea = ViewBindings.findChildViewById<View>(view, 2131363524) ?: missingView(2131363524)
        val dpadOkArea = ViewBindings.findChildViewById<View>(view, 2131363525) ?: missingView(2131363525)
        val dpadRightArea = ViewBindings.findChildViewById<View>(view, 2131363526) ?: missingView(2131363526)
        val dpadUpArea = ViewBindings.findChildViewById<View>(view, 2131363532) ?: missingView(2131363532)
        val volumeRocker = ViewBindings.findChildViewById<View>(view, 2131363535) ?: missingView(2131363535)

        // Arguments are matched to the constructor by position. Many of them are ImageViews, so
        // swapping two of them still compiles but binds the wrong button.
        return FragmentLgRemoteBinding(
            view as NestedScrollView,
            channelGroup, keyGroup, padGroup, appsButton, backButton,
            blueButton, captionButton, channelDownButton, channelUpButton, clearButton,
            dpadImage, exitButton, greenButton, guideButton, homeButton,
            infoButton, inputButton, keyboardButton, menuButton, muteButton,
            numberButton, powerButton, redButton, settingsButton, voiceButton,
            voiceTipIcon, volumeUpButton, volumeDownButton, channelList, bottomSpace,
            channelRocker, dpadDownArea, dpadLeftArea, dpadOkArea, dpadRightArea,
            dpadUpArea, volumeRocker
        )
    }

    /**
     * Order matters: the brand and the viewModel are set before any listener or coroutine that
     * receives this fragment is created.
     */
    override fun setupViews() {
        // ConnectionHolder.getShared returns one shared holder, so the brand set here replaces
        // whatever another screen set before.
        ConnectionHolder.Companion.getShared().setBrand(RemoteBrand.LG.getValue())

        val activity: FragmentActivity = requireActivity()
        // Using the activity as owner returns the same RemoteViewModel across view recreation and
        // to other fragments that also use this activity.
        this.viewModel = ViewModelProvider(activity).get(RemoteViewModel::class.java)

        // post queues the runnable on the view's message queue. It therefore runs after setupViews
        // returns, once the view is attached.
        binding.dpadImage.post(PostRunnable(this, 0))

        binding.channelList.setAdapter(bottomChannelAdapter.value)
        // The listener is read at click time, so setting it after the adapter is attached still
        // covers every row.
        bottomChannelAdapter.value.clickListener = AdapterClickListener(this, 27)

        // viewLifecycleOwner's scope cancels this work when the view is destroyed, even if the
        // fragment itself remains.
        CoroutineLauncher.launch(
            viewLifecycleOwner.lifecycleScope, null, null,
            LoadDataAction(this, null), 3
        )

        binding.numberButton.setOnClickListener(ButtonClickListener(this, 15))
        binding.blueButton.setOnClickListener(ButtonClickListener(this, 6))
        binding.guideButton.setOnClickListener(ButtonClickListener(this, 14))

        // Touch areas laid over the direction pad image
        ClickDebouncer.iconConfig(binding.dpadUpArea).apply {
            // All five areas share this anchor and normalIcon. They differ only in activeIcon and
            // in their ItemActionListener numbers 0 to 4.
            anchor = binding.dpadImage
            normalIcon = 2131231494
            activeIcon = 2131231499
            listener = ItemActionListener(this@LgRemoteFragment, 0)
        }
        ClickDebouncer.iconConfig(binding.dpadDownArea).apply {
            anchor = binding.dpadImage
            normalIcon = 2131231494
            activeIcon = 2131231495
            listener = ItemActionListener(this@LgRemoteFragment, 1)
        }
        ClickDebouncer.iconConfig(binding.dpadLeftArea).apply {
            anchor = binding.dpadImage
            normalIcon = 2131231494
            activeIcon = 2131231496
            listener = ItemActionListener(this@LgRemoteFragment, 2)
        }
        ClickDebouncer.iconConfig(binding.dpadRightArea).apply {
            anchor = binding.dpadImage
            normalIcon = 2131231494
            activeIcon = 2131231498
            listener = ItemActionListener(this@LgRemoteFragment, 3)
        }
        ClickDebouncer.iconConfig(binding.dpadOkArea).apply {
            anchor = binding.dpadImage
            normalIcon = 2131231494
            activeIcon = 2131231497
            listener = ItemActionListener(this@LgRemoteFragment, 4)
        }

        // The volume pair shares volumeRocker as anchor and continues the ItemActionListener
        // numbering with 5 and 6, after the direction pad's 0 to 4.
        ClickDebouncer.iconConfig(binding.volumeUpButton).apply {
            anchor = binding.volumeRocker
            normalIcon = 2131231570
            activeIcon = 2131231572
            listener = ItemActionListener(this@LgRemoteFragment, 5)
        }
        ClickDebouncer.iconConfig(binding.volumeDownButton).apply {
            anchor = binding.volumeRocker
            normalIcon = 2131231570
            activeIcon = 2131231571
            listener = ItemActionListener(this@LgRemoteFragment, 6)
        }

        // The channel pair reuses the volume icons but uses ToggleAction. Its numbers 3 and 4
        // belong to ToggleAction and are unrelated to ItemActionListener 3 and 4.
        ClickDebouncer.iconConfig(binding.channelUpButton).apply {
            anchor = binding.channelRocker
            normalIcon = 2131231570
            activeIcon = 2131231572
            listener = ToggleAction(this@LgRemoteFragment, 3)
        }
        ClickDebouncer.iconConfig(binding.channelDownButton).apply {
            anchor = binding.channelRocker
            normalIcon = 2131231570
            activeIcon = 2131231571
            listener = ToggleAction(this@LgRemoteFragment, 4)
        }

        // Across this method, ButtonClickListener numbers 0 to 17 are each used exactly once. A
        // new button needs a number that ButtonClickListener handles.
        binding.redButton.setOnClickListener(ButtonClickListener(this, 16))
        binding.infoButton.setOnClickListener(ButtonClickListener(this, 17))
        binding.homeButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.keyboardButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.menuButton.setOnClickListener(ButtonClickListener(this, 2))
        binding.inputButton.setOnClickListener(ButtonClickListener(this, 3))
        binding.powerButton.setOnClickListener(ButtonClickListener(this, 4))
        binding.muteButton.setOnClickListener(ButtonClickListener(this, 5))
        binding.greenButton.setOnClickListener(ButtonClickListener(this, 7))
        binding.settingsButton.setOnClickListener(ButtonClickListener(this, 8))
        binding.exitButton.setOnClickListener(ButtonClickListener(this, 9))
        binding.appsButton.setOnClickListener(ButtonClickListener(this, 10))
        binding.backButton.setOnClickListener(ButtonClickListener(this, 11))
        binding.captionButton.setOnClickListener(ButtonClickListener(this, 12))
        binding.clearButton.setOnClickListener(ButtonClickListener(this, 13))

        // Deferred in the same way as the direction-pad runnable, so it runs after setupViews
        // returns.
        binding.voiceButton.post(PostRunnable(this, 1))
    }

    /**
     * When connected, shows the rewarded ad under the key "rewarded_for_remote", with the callback
     * wrapped in RewardCallbackWrapper and passed to RewardAdTask. When not connected, it sends
     * ViewModelAction(1, null) to the viewModel instead, and the callback is not called on that
     * path.
     */
    fun checkRewardedAccess(callback: ResultCallback?) {
        val app = RokuApp.instance
        val appContext: Context = AppUtils.getContext()
        // Initialised with the application context on every call, before the connection check, so
        // both branches run after it.
        ClickDebouncer.init(appContext)

        if (ConnectionHolder.Companion.getShared().isConnected()) {
            val wrap = RewardCallbackWrapper(3, callback)
            ActivityHelper.showRewarded(
                "rewarded_for_remote",
                RewardAdTask(this, true, wrap, 5)
            )
        } else {
            viewModel.launchTask(ViewModelAction(1, null))
        }
    }

    /**
     * Returns when not added, because requireActivity would throw IllegalStateException.
     */
    fun showRewardDialog() {
        if (!isAdded()) return
        // Dismisses the previous dialog first. Without this, repeated calls would leave older
        // dialogs open behind the new one.
        rewardDialog?.dismiss()
        rewardDialog = RewardDialog(
            requireActivity(), "rewarded_for_remote",
            RewardDialogListener(this, 10)
        )
        // The !! cannot fail here because the field was assigned just before.
        rewardDialog!!.show()
    }

    /**
     * Only RESULT_OK is handled, so a cancelled voice prompt or subscription screen does nothing.
     * Code 1111 is the request code used by openWeeklySubscription, so a completed subscription
     * leads to the reward dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002 && data != null) {
                val results: List<String?>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // RecognizerIntent returns candidates best first. For example, with ["turn on",
                // "turn one"], "turn on" is the text used, and the event is tracked even if the
                // dialog then drops it.
                if (results != null && !results.isEmpty()) {
                    Analytics.trackEvent("recognize_success")
                    val keyboardDialog: RemoteKeyboardDialog = this.keyboardDialog.value
                    // Reading value creates the dialog if needed. An instance that has never been shown
                    // is not added, so recognized text is dropped rather than queued.
                    if (keyboardDialog.isAdded()) {
                        keyboardDialog.setInputText(results.get(0))
                    }
                }
            } else if (requestCode == 1111) {
                showRewardDialog()
            }
        }
    }

    /**
     * Reading value here creates the keyboard dialog even if it was never shown. disconnect acts on the
     * shared holder, so leaving this view also ends the connection for every other user of that
     * holder.
     */
    override fun onDestroyView() {
        binding.channelList.setAdapter(null)
        super.onDestroyView()
        keyboardDialog.value.dismissSafely()
        gestureDetector = null
        ConnectionHolder.Companion.getShared().disconnect()
    }

    /**
     * Dispatches ViewModelEvent on every resume, then sets the channel row's visibility.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(ViewModelEvent)

        if (isAdded) {
            val app = RokuApp.instance
            val appContext: Context = AppUtils.getContext()
            // The stored preference defaults to true, so a missing value counts as enabled. A
            // stored value of another type makes the as Boolean cast throw ClassCastException.
            val enabled = ClickDebouncer.getSpfValue(
                appContext,
                "spf_wifi_channel_switch", true
            ) as Boolean
            if (enabled) {
                if (ConnectionHolder.Companion.getShared().isConnected()) {
                    // When enabled and connected but the list is empty, visibility is left as it
                    // was. For example, a row hidden on the previous resume stays GONE until items
                    // exist.
                    if (bottomChannelAdapter.value.itemCount > 0) {
                        binding.channelGroup.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.channelGroup.setVisibility(View.GONE)
                }
            } else {
                binding.channelGroup.setVisibility(View.GONE)
            }
        }
    }

    /**
     * JvmStatic exposes these helpers as static methods. Each helper takes the fragment
     * explicitly.
     */
    companion object {
        @JvmStatic
        fun openWeeklySubscription(fragment: LgRemoteFragment) {
            if (fragment.isAdded()) {
                Analytics.track("click_remote_week")
                val intent = Intent(fragment.requireActivity(), SubscriptionActivity::class.java)
                intent.putExtra("show_reward_after_sub", true)
                intent.putExtra("show_weekly", true)
                intent.putExtra("from_remote", true)
                fragment.startActivityForResult(intent, 1111)
            }
        }

        @JvmStatic
        fun showKeyboardDialog(fragment: LgRemoteFragment, enabled: Boolean) {
            val dialog =
                fragment.keyboardDialog.value
            val fm: FragmentManager = fragment.getChildFragmentManager()
            val listener = ItemActionListener(fragment, 18)
            dialog.sendCallback = listener
            dialog.remoteConnected = enabled
            dialog.onTextSubmit = null
            dialog.brand = RemoteBrand.LG
            dialog.showSafely(fm)
        }
    }
}

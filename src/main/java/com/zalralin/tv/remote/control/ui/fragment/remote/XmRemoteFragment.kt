/*
 * Drives a remote-control screen with the brand set to RemoteBrand.XIAOMI's value. setupViews sets
 * that brand on the shared connection provider, takes the activity-scoped RemoteViewModel, and
 * wires buttons and the direction pad to XmRemoteClickListener and XmRemoteKeyAction, which
 * receive an integer code naming each key. State refresh goes through the view model:
 * RefreshAction is dispatched on setup and again on every resume. Rewarded access either shows an
 * ad or launches a RemoteStateTask directly, and a RewardDialog can be reopened after a returning
 * activity result. onDestroyView undoes the setup by resetting the same provider.
 */
package com.zalralin.tv.remote.control.ui.fragment.remote

import listener.RewardDialogListener

import reward.RewardedAdCallback

import ads.ActivityHelper

import callback.RewardCallbackWrapper

import connection.ConnectionHolder

import android.content.Intent
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.zalralin.tv.remote.control.RokuApp
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentXmRemoteBinding
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel

import dialog.RewardDialog

import ui.RemoteStateTask
import ui.XmRemoteRunnable
import ui.XmRemoteKeyAction
import ui.XmRemoteClickListener
import ui.XmRemoteCollector

import widget.WidgetUtils

import tasks.RefreshAction

import kb.a_2

import util.AppUtils

import wb.B_2

class XmRemoteFragment : BaseFragment<FragmentXmRemoteBinding>() {
    /**
     * Assigned in setupViews; onResume and showRewardedAd read it, so a read before setupViews has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RemoteViewModel

    /**
     * This class only clears it, in onDestroyView; it never assigns a detector.
     */
    var gestureDetector: GestureDetector? = null

    /**
     * Tracks the dialog currently shown, so showRewardDialog can dismiss it before opening a new
     * one and at most one stays referenced.
     */
    var rewardDialog: RewardDialog? = null

    // Binds the layout, failing with the name of the first missing view id.
    override fun inflateBinding(): ViewBinding {
        // The view is inflated with no parent and attachToRoot false, so it is not attached here;
        // its root must be a NestedScrollView for the cast in the return below.
        val view = layoutInflater.inflate(2131558527, null, false)
        // id always holds the view id being checked, so when a lookup returns null the nesting
        // falls through with that id still set. For example, if the first Group is missing, id
        // keeps that Group's value and the exception names it.
        var id = 2131362027
        // This ConstraintLayout, the TextView, the later ConstraintLayout and the first Space are
        // only checked for presence and are not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362027) != null) {
            id = 2131362180
            val group = ViewBindings.findChildViewById<Group>(view, 2131362180)
            if (group != null) {
                id = 2131362184
                val group1 = ViewBindings.findChildViewById<Group>(view, 2131362184)
                if (group1 != null) {
                    id = 2131362295
                    val view1 = ViewBindings.findChildViewById<ImageView>(view, 2131362295)
                    if (view1 != null) {
                        id = 2131362305
                        val view2 = ViewBindings.findChildViewById<ImageView>(view, 2131362305)
                        if (view2 != null) {
                            id = 2131362310
                            val view3 = ViewBindings.findChildViewById<ImageView>(view, 2131362310)
                            if (view3 != null) {
                                id = 2131362314
                                val view4 = ViewBindings.findChildViewById<ImageView>(view, 2131362314)
                                if (view4 != null) {
                                    id = 2131362319
                                    val view5 = ViewBindings.findChildViewById<ImageView>(view, 2131362319)
                                    if (view5 != null) {
                                        id = 2131362328
                                        val view6 = ViewBindings.findChildViewById<ImageView>(view, 2131362328)
                                        if (view6 != null) {
                                            id = 2131362329
                                            if (ViewBindings.findChildViewById<TextView>(view, 2131362329) != null) {
                                                id = 2131362330
                                                val view7 = ViewBindings.findChildViewById<ImageView>(view, 2131362330)
                                                if (view7 != null) {
                                                    id = 2131362334
                                                    val view8 = ViewBindings.findChildViewById<ImageView>(view, 2131362334)
                                                    if (view8 != null) {
                                                        id = 2131362337
                                                        val view9 = ViewBindings.findChildViewById<ImageView>(view, 2131362337)
                                                        if (view9 != null) {
                                                            id = 2131362992
                                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362992) != null) {
                                                                id = 2131363025
                                                                if (ViewBindings.findChildViewById<Space>(view, 2131363025) != null) {
                                                                    id = 2131363074
                                                                    val space = ViewBindings.findChildViewById<Space>(view, 2131363074)
                                                                    if (space != null) {
                                                                        id = 2131363523
                                                                        val view10 = ViewBindings.findChildViewById<View>(view, 2131363523)
                                                                        if (view10 != null) {
                                                                            id = 2131363524
                                                                            val view11 = ViewBindings.findChildViewById<View>(view, 2131363524)
                                                                            if (view11 != null) {
                                                                                id = 2131363525
                                                                                val view12 = ViewBindings.findChildViewById<View>(view, 2131363525)
                                                                                if (view12 != null) {
                                                                                    id = 2131363526
                                                                                    val view13 = ViewBindings.findChildViewById<View>(view, 2131363526)
                                                                                    if (view13 != null) {
                                                                                        id = 2131363532
                                                                                        val view14 = ViewBindings.findChildViewById<View>(view, 2131363532)
                                                                                        if (view14 != null) {
                                                                                            // Reached only when every lookup succeeded; the
                                                                                            // binding gets the root plus seventeen views in this
                                                                                            // exact order, and the cast throws
                                                                                            // ClassCastException if the root is another type.
                                                                                            return FragmentXmRemoteBinding(
                                                                                                view as NestedScrollView,
                                                                                                group, group1, view1, view2, view3,
                                                                                                view4, view5, view6, view7, view8,
                                                                                                view9, space, view10, view11, view12,
                                                                                                view13, view14
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupViews() {
        // The brand is set on the shared provider before any listener is attached; onDestroyView
        // resets this same provider.
        ConnectionHolder.provider.instance().setBrand(RemoteBrand.XIAOMI.value)

        // Scoping to requireActivity() gives every fragment of this activity the same
        // RemoteViewModel instance; requireActivity throws IllegalStateException if the fragment
        // is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java)

        // post defers the runnable until the view's message queue runs it, after this method
        // returns; code 0 selects its action.
        binding.ivDirection.post(XmRemoteRunnable(this, 0))

        // Uses the view lifecycle's scope, which androidx cancels when this fragment's view is
        // destroyed, not when the fragment itself is.
        B_2.u(viewLifecycleOwner.lifecycleScope, null, null, XmRemoteCollector(this, null), 3)

        // One listener class serves all buttons, the integer picks the key: 0 volume up, 1 volume
        // down, 2 power, 3 menu, 4 back, 5 home.
        binding.ivPower.setOnClickListener(XmRemoteClickListener(this, 2))

        binding.ivBack.setOnClickListener(XmRemoteClickListener(this, 4))

        binding.ivHome.setOnClickListener(XmRemoteClickListener(this, 5))

        // Each pad region swaps the image of the single ivDirection view: all five share one
        // normal drawable and each has its own pressed drawable, so one image shows which part is
        // held. onPress codes are 12 up, 13 down, 14 left, 15 right and 0 center.
        val upEffect = WidgetUtils.pressEffect(binding.padUp)
        upEffect.targetView = binding.ivDirection
        upEffect.normalRes = 2131231582
        upEffect.pressedRes = 2131231587
        upEffect.onPress = XmRemoteKeyAction(this, 12)

        val downEffect = WidgetUtils.pressEffect(binding.padDown)
        downEffect.targetView = binding.ivDirection
        downEffect.normalRes = 2131231582
        downEffect.pressedRes = 2131231583
        downEffect.onPress = XmRemoteKeyAction(this, 13)

        val leftEffect = WidgetUtils.pressEffect(binding.padLeft)
        leftEffect.targetView = binding.ivDirection
        leftEffect.normalRes = 2131231582
        leftEffect.pressedRes = 2131231584
        leftEffect.onPress = XmRemoteKeyAction(this, 14)

        val rightEffect = WidgetUtils.pressEffect(binding.padRight)
        rightEffect.targetView = binding.ivDirection
        rightEffect.normalRes = 2131231582
        rightEffect.pressedRes = 2131231586
        rightEffect.onPress = XmRemoteKeyAction(this, 15)

        val centerEffect = WidgetUtils.pressEffect(binding.padCenter)
        centerEffect.targetView = binding.ivDirection
        centerEffect.normalRes = 2131231582
        centerEffect.pressedRes = 2131231585
        centerEffect.onPress = XmRemoteKeyAction(this, 0)

        binding.ivVolumeUp.setOnClickListener(XmRemoteClickListener(this, 0))

        binding.ivVolumeDown.setOnClickListener(XmRemoteClickListener(this, 1))

        binding.ivMenu.setOnClickListener(XmRemoteClickListener(this, 3))

        // Same runnable class as for ivDirection, with code 1 selecting the other action.
        binding.ivGuide.post(XmRemoteRunnable(this, 1))

        // onResume dispatches this same action again on every resume.
        viewModel.dispatchAction(RefreshAction)
    }

    /**
     * WidgetUtils.notifyAction runs first on both paths. When no reward is required, callback is
     * never used and RemoteStateTask(1) is launched through the view model instead.
     */
    fun showRewardedAd(callback: a_2) {
        RokuApp.instance
        WidgetUtils.notifyAction(AppUtils.appContext())
        if (ConnectionHolder.provider.instance().isRewardRequired()) {
            val k1 = RewardCallbackWrapper(6, callback)
            // The wrapped callback and this fragment go to RewardedAdCallback, and the ad uses the
            // same "rewarded_for_remote" placement as the dialog.
            ActivityHelper.showAd("rewarded_for_remote", RewardedAdCallback(27, this, k1))
        } else {
            viewModel.launchTask(RemoteStateTask(1, null))
        }
    }

    fun showRewardDialog() {
        // Guards requireActivity below, which would throw if the fragment is not added.
        if (!this.isAdded) return
        // Any earlier dialog is dismissed before the field is overwritten, so a second call does
        // not leave two dialogs open.
        rewardDialog?.dismiss()
        val activity = requireActivity()
        val listener = RewardDialogListener(this, 11)
        rewardDialog = RewardDialog(activity, "rewarded_for_remote", listener).also { it.show() }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 1111 reopens the reward dialog; every other result is
        // ignored after the superclass handles it.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1111) {
            showRewardDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gestureDetector = null
        // Pairs with setBrand in setupViews, leaving the shared provider reset whenever this view
        // goes away.
        ConnectionHolder.provider.instance().reset()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes state on every resume, including returns from other screens.
        viewModel.dispatchAction(RefreshAction)
    }
}

/*
 * Shows the channel list held in the activity-scoped RemoteViewModel and offers rewarded ads for
 * remote use. setupView wires the adapter and its click listener, mirrors each uiState emission's
 * channels into the list, and then dispatches PrepareConnect. showRewardDialog is also reached
 * when the subscription screen returns with RESULT_OK.
 */
package com.zalralin.tv.remote.control.ui.fragment

import E8.ActivityHelper
import Z2.AdapterClickListener
import E3.RewardAction
import e9.RewardDialog
import i9.PrepareConnect
import x2.RewardCallback
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalralin.tv.remote.control.adapter.RemoteChannelAdapter
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentChannelBinding
import com.zalralin.tv.remote.control.viewmodel.RemoteViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChannelFragment : BaseFragment<FragmentChannelBinding>() {

    /**
     * Keeps the reward dialog that is showing now, so a later call can dismiss it before opening
     * another. It stays null until the first call.
     */
    var dialog: RewardDialog? = null
    val channelAdapter by lazy { RemoteChannelAdapter() }

    lateinit var viewModel: RemoteViewModel

    override fun inflateBinding(): FragmentChannelBinding =
        FragmentChannelBinding.inflate(layoutInflater)

    override fun setupView() {
        // The provider is scoped to the activity, so every fragment of that activity shares this
        // view model and its state.
        viewModel = ViewModelProvider(requireActivity())[RemoteViewModel::class.java]

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view lifecycle, and collectLatest drops an unfinished
            // update when a newer state arrives.
            viewModel.uiState.collectLatest { state ->
                channelAdapter.setData(state.channels)
            }
        }

        binding.channelList.apply {
            adapter = channelAdapter
        }
        channelAdapter.onItemClickListener = AdapterClickListener(this, 23)

        viewModel.dispatchChannelAction(PrepareConnect)
    }

    fun showRewardedAd(action: Runnable?) {
        val listener = RewardAction(26, this, action)
        ActivityHelper.showRewarded("rewarded_for_remote", listener)
    }

    fun showRewardDialog() {
        // Returns early when the fragment is detached, because requireActivity would throw.
        if (!isAdded) return
        dialog?.dismiss()

        val activity = requireActivity()
        val listener = RewardCallback(this)
        val rewardDialog = RewardDialog(activity, "rewarded_for_remote", listener)
        dialog = rewardDialog
        rewardDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1111: returned from the subscription screen
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            showRewardDialog()
        }
    }
}

/*
 * Shows a voice-permission prompt whose icon and confirm background depend on brand. FIRE and ROKU
 * have their own images, and every other brand shares the default set. Close and confirm both only
 * dismiss, and a display event is logged each time the view is built. brand is read once in
 * setupViews, so it must be set before showing, which showForBrand does.
 */
package com.zalralin.tv.remote.control.ui.dialog

import analytics.Analytics
import androidx.fragment.app.FragmentManager
import com.zalralin.tv.remote.control.R
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseDialog
import com.zalralin.tv.remote.control.databinding.DialogVoicePermissionBinding

/**
 * 语音权限提示对话框，按品牌切换图标和按钮样式。
 */
class VoicePermissionDialog : BaseDialog<DialogVoicePermissionBinding>() {

    override val isPairingDialog: Boolean get() = true

    var brand: RemoteBrand = RemoteBrand.OTHER

    override fun createBinding(): DialogVoicePermissionBinding =
        DialogVoicePermissionBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Set brand-specific icon and button background
        when (brand) {
            RemoteBrand.FIRE -> {
                binding!!.ivIcon.setImageResource(R.drawable.remote_connect_fire_phone_voice)
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_fire_voice)
            }

            RemoteBrand.ROKU -> {
                binding!!.ivIcon.setImageResource(R.drawable.remote_connect_roku_phone_voice)
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_roku)
            }

            else -> {
                binding!!.ivIcon.setImageResource(R.drawable.remote_connect_other_phone_voice)
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn)
            }
        }

        binding!!.ivClose.setOnClickListener { dismiss() }
        binding!!.tvConfirm.setOnClickListener {
            // Confirm only dismisses, just like close.
            dismiss()
        }
        Analytics.logEvent("remote_ui_voice_permission", "display")
    }

    override fun windowSize(): Array<Int> = arrayOf(300, 0)

    fun showForBrand(fm: FragmentManager, brand: RemoteBrand) {
        // brand is assigned before showSafely so that setupViews, which runs when the view is
        // created, styles the dialog for this brand.
        this.brand = brand
        showSafely(fm)
    }
}

/*
 * Shows a Samsung pairing prompt in which the close icon and the underlined help text both simply
 * dismiss, and tvAction stays hidden. The pairing callbacks set by the caller are cleared when the
 * view is destroyed.
 */
package com.zalralin.tv.remote.control.ui.dialog

import android.graphics.Paint
import android.view.View
import com.zalralin.tv.remote.control.common.BaseDialog
import com.zalralin.tv.remote.control.databinding.DialogSamsungPairingBinding

/**
 * 三星电视配对提示对话框。
 */
class SamsungPairingDialog : BaseDialog<DialogSamsungPairingBinding>() {

    override val isPairingDialog: Boolean get() = true

    var onPairSuccess: (() -> Unit)? = null
    var onPairFailure: (() -> Unit)? = null

    override fun createBinding(): DialogSamsungPairingBinding =
        DialogSamsungPairingBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding!!.tvAction.visibility = View.GONE
        // OR-ing in the underline flag keeps the paint's existing flags.
        binding!!.tvHelp.paint.flags = binding!!.tvHelp.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        binding!!.ivClose.setOnClickListener { dismiss() }

        binding!!.tvHelp.setOnClickListener {
            dismiss()
        }

        binding!!.tvAction.setOnClickListener {
        }
    }

    override fun windowSize(): Array<Int> = arrayOf(300, 0)

    override fun onDestroyView() {
        // Dropped before super.onDestroyView() so the dialog keeps no reference to the caller's
        // lambdas.
        onPairSuccess = null
        onPairFailure = null
        super.onDestroyView()
    }
}

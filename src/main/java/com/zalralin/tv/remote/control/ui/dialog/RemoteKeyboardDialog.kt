/*
 * Collects text in a dialog and forwards it to the connected TV in a way that depends on brand. LG
 * goes through the ConnectSDK capabilities of ConnectionHolder's current device, GOOGLE sends
 * Android key codes through RemoteControlHelper, and other brands hand the text to onTextSubmit.
 * The caller must set brand, remoteConnected and the callbacks before the view is built, because
 * setupViews reads brand once to style the views and every listener then branches on it. Two text
 * watchers keep tvConfirm's alpha and enabled flag in step with the input. The editor action and
 * the key listener route Enter and Delete, and onDestroyView drops the callbacks.
 */
package com.zalralin.tv.remote.control.ui.dialog

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.TextInputControl
import com.zalralin.tv.remote.control.R
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.common.BaseDialog
import com.zalralin.tv.remote.control.databinding.DialogWifiKeyboardBinding
import connect.ConnectionHolder
import googletv.RemoteControlHelper
import kotlinx.coroutines.launch
import logging.EventLogger
import util.ClickDebouncer

/**
 * 键盘输入对话框，按品牌把输入的文本发送到已连接的电视。
 */
class RemoteKeyboardDialog : BaseDialog<DialogWifiKeyboardBinding>() {

    override val isPairingDialog: Boolean get() = true

    /**
     * Invoked only by tvConfirm, and it receives no text, so the caller must read the input some
     * other way.
     */
    var sendCallback: (() -> Unit)? = null
    /**
     * Receives the typed text from ivSend, but only for brands other than LG and GOOGLE.
     */
    var onTextSubmit: ((String) -> Unit)? = null
    var brand: RemoteBrand = RemoteBrand.OTHER
    /**
     * Gates every LG command, which are skipped unless the caller sets this to true. The GOOGLE
     * branches ignore it and check RemoteControlHelper.isConnected() instead.
     */
    var remoteConnected = false

    override fun createBinding(): DialogWifiKeyboardBinding =
        DialogWifiKeyboardBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Only ROKU gets its own edit background and cursor; every other brand reuses the LG edit
        // and cursor drawables and differs only in the button background. The cursor is set only
        // on API 29 (Q) and later, where the textCursorDrawable setter exists.
        when (brand) {
            RemoteBrand.LG -> {
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_lg)
                binding!!.etInput.setBackgroundResource(R.drawable.bg_dialog_edit_lg)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding!!.etInput.textCursorDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_cursor_lg)
                }
            }

            RemoteBrand.ROKU -> {
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_roku)
                binding!!.etInput.setBackgroundResource(R.drawable.bg_dialog_edit_roku)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding!!.etInput.textCursorDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_keyboard_cur_roku)
                }
            }

            RemoteBrand.SAMSUNG -> {
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_samsung)
                binding!!.etInput.setBackgroundResource(R.drawable.bg_dialog_edit_lg)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding!!.etInput.textCursorDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_cursor_lg)
                }
            }

            RemoteBrand.FIRE -> {
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn_fire)
                binding!!.etInput.setBackgroundResource(R.drawable.bg_dialog_edit_lg)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding!!.etInput.textCursorDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_cursor_lg)
                }
            }

            else -> {
                binding!!.tvConfirm.setBackgroundResource(R.drawable.bg_dialog_btn)
                binding!!.etInput.setBackgroundResource(R.drawable.bg_dialog_edit_lg)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding!!.etInput.textCursorDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_cursor_lg)
                }
            }
        }

        binding!!.tvCancel.setOnClickListener {
            // Clicks are dropped if the fragment is no longer added or another click came within
            // 400 ms, and the dialog then stays open.
            if (!isAdded || !ClickDebouncer.allowClick(400L)) return@setOnClickListener
            EventLogger.log("cancel")
            // Handle cancel action based on brand
            when (brand) {
                // Cancel is not just a close: LG sends SEARCH_BAR when remoteConnected is true,
                // GOOGLE sends BACK, and other brands send nothing.
                RemoteBrand.LG -> {
                    if (remoteConnected) {
                        val device = ConnectionHolder.instance.current().device
                        device?.getCapability(KeyControl::class.java)
                            ?.sendKeyCode(
                                KeyControl.KeyCode.SEARCH_BAR,
                                null
                            )
                    }
                }

                RemoteBrand.GOOGLE -> {
                    // Send key back (KEYCODE_BACK)
                    if (RemoteControlHelper.getInstance().isConnected()) {
                        RemoteControlHelper.getInstance().sendKeyCode(KeyEvent.KEYCODE_BACK)
                    }
                }

                else -> {}
            }
            // Reached for every brand, even when no device or capability was found.
            super.dismiss()
        }

        binding!!.ivSend.setOnClickListener {
            if (!isAdded || !ClickDebouncer.allowClick(400L)) return@setOnClickListener
            EventLogger.log("send")
            val originalContent = binding!!.etInput.text.toString()
            // Empty input returns before dismiss(), so pressing send on an empty field leaves the
            // dialog open.
            if (originalContent.isEmpty()) return@setOnClickListener

            // Send/submit logic based on brand
            when (brand) {
                RemoteBrand.LG -> {
                    if (remoteConnected) {
                        val device = ConnectionHolder.instance.current().device
                        // The safe-call chain means a missing device or TextInputControl sends
                        // nothing, and the dialog still dismisses.
                        device?.getCapability(TextInputControl::class.java)
                            ?.updateTextThenSearchText(originalContent, null)
                    }
                }

                // For GOOGLE, originalContent itself is not sent; only an ENTER key code goes to
                // the TV.
                RemoteBrand.GOOGLE -> {
                    // Send Enter key to trigger search
                    val helper = RemoteControlHelper.getInstance()
                    if (helper.isConnected()) {
                        helper.sendKeyCode(KeyEvent.KEYCODE_ENTER)
                    }
                }

                else -> {
                    // For other brands, call onTextSubmit callback
                    onTextSubmit?.invoke(originalContent)
                }
            }
            super.dismiss()
        }

        // 发送按钮初始为禁用状态：透明度50% + isEnabled = false
        binding!!.tvConfirm.alpha = 0.5f
        // Starts disabled. Any change to the input, including one from setInputText, re-evaluates
        // this state in the second watcher.
        binding!!.tvConfirm.isEnabled = false

        // 发送按钮点击事件，只有当 isEnabled = true 时才执行
        binding!!.tvConfirm.setOnClickListener {
            if (!ClickDebouncer.allowClick(500L)) return@setOnClickListener
            // isEnabled is also checked here, so the click acts only while the input has text.
            if (binding!!.tvConfirm.isEnabled) {
                EventLogger.log("send")
                // Unlike ivSend, this path neither reads the text nor dismisses the dialog.
                sendCallback?.invoke()
                if (RemoteControlHelper.getInstance().isConnected()) {
                    RemoteControlHelper.getInstance().sendKeyCode(KeyEvent.KEYCODE_ENTER)
                }
            }
        }

        // 清空输入框时恢复发送按钮状态
        binding!!.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 当输入框被清空时，完全恢复发送按钮状态
                if (s.isNullOrEmpty() && binding!!.tvConfirm.alpha == 0.5f) {
                    binding!!.tvConfirm.alpha = 1.0f
                    binding!!.tvConfirm.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 监听输入框文本变化，启用/禁用发送按钮
        binding!!.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Android calls every watcher's onTextChanged before any afterTextChanged, so this
            // watcher sets the final button state. For example, typing "a" gives alpha 1.0 and
            // enabled, and deleting it gives alpha 0.5 and disabled.
            override fun afterTextChanged(s: Editable?) {
                // 输入框有内容时启用发送按钮
                if (binding!!.etInput.text.isNullOrEmpty()) {
                    binding!!.tvConfirm.alpha = 0.5f
                    binding!!.tvConfirm.isEnabled = false
                } else {
                    binding!!.tvConfirm.alpha = 1.0f
                    binding!!.tvConfirm.isEnabled = true
                }
            }
        })

        // Any IME action ID takes this path, and it always returns true, including when the
        // debounce rejects it, so the IME never applies its default action.
        binding!!.etInput.setOnEditorActionListener { _, _, _ ->
            if (!ClickDebouncer.allowClick(500L)) return@setOnEditorActionListener true
            if (binding!!.tvConfirm.isEnabled) { // 只有在发送按钮启用时才执行send
                EventLogger.log("send")
                // Same actions as the send button
                sendCallback?.invoke()
                if (RemoteControlHelper.getInstance().isConnected()) {
                    RemoteControlHelper.getInstance().sendKeyCode(KeyEvent.KEYCODE_ENTER)
                }
            }
            // 无论发送按钮状态如何，都返回true以阻止默认行为
            true
        }

        // Monitor DEL and DPAD_CENTER/ENTER and dispatch by brand
        binding!!.etInput.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // DEL is always consumed, so the EditText does not act on this key event. It
                    // reaches the TV only for LG with remoteConnected true and non-empty text.
                    KeyEvent.KEYCODE_DEL -> {
                        // DEL: brand dispatch
                        if (binding!!.etInput.text.isNullOrEmpty()) {
                            return@setOnKeyListener true
                        }
                        when (brand) {
                            RemoteBrand.LG -> {
                                if (remoteConnected) {
                                    ConnectionHolder.instance.current().device
                                        ?.getCapability(TextInputControl::class.java)
                                        ?.sendDelete()
                                }
                            }

                            else -> {}
                        }
                        return@setOnKeyListener true
                    }

                    // DPAD_CENTER and ENTER are debounced for 500 ms and always consumed. Only LG
                    // sends sendEnter; other brands do nothing here.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (!ClickDebouncer.allowClick(500L)) return@setOnKeyListener true
                        // DPAD_CENTER/ENTER: brand dispatch
                        if (binding!!.etInput.text.isNullOrEmpty()) {
                            return@setOnKeyListener true
                        }
                        when (brand) {
                            RemoteBrand.LG -> {
                                if (remoteConnected) {
                                    ConnectionHolder.instance.current().device
                                        ?.getCapability(TextInputControl::class.java)
                                        ?.sendEnter()
                                }
                            }

                            else -> {}
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            // Every other key, and every ACTION_UP, is left for the EditText to handle.
            false // 其他按键不消费，正常传递
        }

        // 弹出后让输入框获得焦点并显示软键盘
        dialogScope().launch {
            val input = binding!!.etInput
            input.requestFocus()
            // SHOW_IMPLICIT asks the input method to show without forcing it. If the service
            // lookup returns null, the input is focused but no keyboard is requested.
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
        EventLogger.log("display")
    }

    override fun windowSize(): Array<Int> = arrayOf(300, 0)

    /**
     * Null or empty text is ignored and the current input is kept. Otherwise the text replaces the
     * input, the watchers enable tvConfirm, and the cursor moves to the end. binding must exist,
     * so call this only after the view is created. Exceptions from setText and setSelection are
     * swallowed.
     */
    fun setInputText(text: String?) {
        if (!text.isNullOrEmpty()) {
            val input = binding!!.etInput
            try {
                input.setText(text)
                // Move cursor to end
                input.setSelection(text.length)
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // Releases the caller's lambdas before the base class tears down the view.
        sendCallback = null
        onTextSubmit = null
        super.onDestroyView()
    }
}

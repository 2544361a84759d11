/*
 * Shows a bottom-anchored voice dialog that runs one recognition round through
 * VoiceRecognitionManager once both voiceConfig and responseJson are set. If both are present when
 * the view is built, recognition starts at once with needTokenInFlight true. Otherwise a coroutine
 * polls every 50 ms and starts with false once both fields are filled. Each round replaces the
 * previous job, and destroying the view cancels the animations and stops the manager.
 */
package com.zalralin.tv.remote.control.ui.dialog

import analytics.Analytics
import android.view.Gravity
import android.view.animation.Animation
import com.zalralin.tv.remote.control.bean.RokuVoiceState
import com.zalralin.tv.remote.control.common.BaseDialog
import com.zalralin.tv.remote.control.databinding.DialogRokuVoiceBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import speech.VoiceRecognitionManager
import voice.VoiceConfig

/**
 * Roku 语音输入底部对话框。
 */
class RokuVoiceDialog : BaseDialog<DialogRokuVoiceBinding>() {

    override val isPairingDialog: Boolean get() = false

    @Volatile var voiceConfig: VoiceConfig? = null
    @Volatile var responseJson: JSONObject? = null

    // 当前正在执行的语音任务；重新开始识别时先取消上一轮。
    var voiceJob: Job? = null

    var state: RokuVoiceState = RokuVoiceState.RECORDER
    var listeningAnimation: Animation? = null
    var processingAnimation: Animation? = null

    override fun createBinding(): DialogRokuVoiceBinding =
        DialogRokuVoiceBinding.inflate(layoutInflater)

    override fun setupViews() {
        dialog?.window?.setGravity(Gravity.BOTTOM)

        val config = voiceConfig
        val resp = responseJson
        if (config != null && resp != null) {
            startRecognition(true, config, resp)
        } else {
            // 配置尚未就绪时，等待写入后再开始识别
            dialogScope().launch {
                // Both fields are read into locals first, so the null check and the call use the
                // same pair of values.
                while (true) {
                    val pendingConfig = voiceConfig
                    val pendingJson = responseJson
                    if (pendingConfig != null && pendingJson != null) {
                        startRecognition(false, pendingConfig, pendingJson)
                        break
                    }
                    delay(50L)
                }
            }
        }
        binding!!.flClose.setOnClickListener { dismiss() }

        Analytics.logEvent("roku_remote_voice", "show")
    }

    override fun windowSize(): Array<Int> = arrayOf(0, 340)

    override fun onDestroyView() {
        listeningAnimation?.cancel()
        processingAnimation?.cancel()
        binding!!.lavVoice.clearAnimation()
        super.onDestroyView()
        // Called after super.onDestroyView(), so recognition is stopped on every teardown.
        VoiceRecognitionManager.stop()
    }

    fun startRecognition(
        needTokenInFlight: Boolean,
        initVoiceConfig: VoiceConfig,
        responseJson: JSONObject
    ) {
        // 开始新一轮前取消上一轮。
        voiceJob?.cancel(null)
        voiceJob = dialogScope().launch {
            VoiceRecognitionManager.recognize(
                this@RokuVoiceDialog,
                needTokenInFlight,
                initVoiceConfig,
                responseJson
            )
        }
    }
}

/*
 * Wraps one Fire TV device's address, token and connection flag, and sends each remote action
 * through the shared FireRepository on the IO dispatcher. Most senders pass the raw response to
 * onRequestCallback, which turns it into a Boolean and may clear isConnected, so callers learn
 * both whether the request worked and whether the link still counts as alive. All senders share
 * one failure counter, which any success or disConnect resets. Voice does not use HTTP; it
 * configures the shared FireMicro singleton with this device's token and address before recording.
 */
package com.zalralin.tv.remote.control.connect.fire.model

import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import common.AppUtils

import firetv.FireMicro
import firetv.FireRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

import threading.ThreadUtils

data class FireDevice(
    val deviceIpv4: String,
    val token: String,
    var isConnected: Boolean,
    val isSupportVolume: Boolean
) {

    /**
     * Counts consecutive error responses other than 403 across all senders; Volatile so a suspend
     * call resuming on another thread sees the latest value.
     */
    @Volatile
    private var failCount = 0

    // Drops the connection on a missing response, a 403, or after three failed requests in a row.
    private fun onRequestCallback(response: Response<ResponseBody>?): Boolean {
        if (response == null) {
            disConnect()
            return false
        }
        return if (response.isSuccessful) {
            failCount = 0
            true
        } else if (response.code() == 403) {
            disConnect()
            false
        } else {
            // Example: two 500 responses in a row each return true; a third brings the count to 3,
            // disconnects, resets the count to 0 and returns false.
            failCount++
            if (failCount >= 3) {
                disConnect()
                false
            } else {
                true
            }
        }
    }

    fun disConnect() {
        isConnected = false
        failCount = 0
    }

    /**
     * Skips onRequestCallback, so a failed app list never changes connection state; yields null
     * when there is no response or no body.
     */
    suspend fun getApps(): List<*>? {
        val repository = FireRepository.instance
        val response = withContext(Dispatchers.IO) {
            repository.getApps()
        }
        return response?.body()
    }

    suspend fun openApp(appId: String): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.openApp(appId)
        })
    }

    suspend fun openSetting(): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.openSetting()
        })
    }

    suspend fun sendBtnLongPressed(
        keyCmd: FireKeyCode,
        keyEvent: FireKeyCode
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // A Home long press becomes a DOWN then UP pair. DOWN is fired without being awaited
            // and its result is ignored, so only the UP response is judged.
            if (keyCmd == FireKeyCode.HOME && keyEvent == FireKeyCode.KEY_LONG) {
                async {
                    FireRepository.instance.sendKeyEvent(keyCmd, FireKeyCode.KEY_DOWN)
                }
                return@withContext async {
                    val r = FireRepository.instance.sendKeyEvent(
                        keyCmd,
                        FireKeyCode.KEY_UP
                    )
                    onRequestCallback(r)
                }.await()
            }
            // Only release events are checked; any other event returns true whatever the reply, so
            // holding a key can't drop the connection before release.
            return@withContext if (keyEvent == FireKeyCode.KEY_UP) {
                val r = FireRepository.instance.sendKeyEvent(keyCmd, keyEvent)
                onRequestCallback(r)
            } else {
                FireRepository.instance.sendKeyEvent(keyCmd, keyEvent)
                true
            }
        }
    }

    suspend fun sendBtnPressed(keyCmd: FireKeyCode): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.sendKey(
                keyCmd
            )
        })
    }

    suspend fun sendMediaBtnPressed(keyCmd: FireKeyCode): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.sendMediaKey(
                keyCmd
            )
        })
    }

    suspend fun sendMediaLongScanPressed(
        keyCmd: FireKeyCode,
        keyAction: FireKeyCode,
        keyEvent: FireKeyCode
    ): Boolean {
        val repository = FireRepository.instance
        // Same rule as key long presses: only the KEY_UP response can count as a failure.
        return if (keyEvent == FireKeyCode.KEY_UP) {
            onRequestCallback(withContext(Dispatchers.IO) {
                repository.sendMediaLongScan(keyCmd, keyAction, keyEvent)
            })
        } else {
            withContext(Dispatchers.IO) {
                repository.sendMediaLongScan(keyCmd, keyAction, keyEvent)
            }
            true
        }
    }

    suspend fun sendMediaSingScanPressed(
        keyCmd: FireKeyCode,
        keyAction: FireKeyCode
    ): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.sendMediaScan(
                keyCmd,
                keyAction
            )
        })
    }

    suspend fun sendRingRemote(): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.ringRemote()
        })
    }

    suspend fun sendText(text: String?): Boolean {
        val repository = FireRepository.instance
        return onRequestCallback(withContext(Dispatchers.IO) {
            repository.sendText(
                text
            )
        })
    }

    // VOICE_START begins streaming microphone audio to the device; any other key stops it.
    fun sendVoice(keyEvent: FireKeyCode, onState: ((Boolean) -> Unit)? = null) {
        if (keyEvent == FireKeyCode.VOICE_START) {
            val micro = FireMicro.instance
            micro.token = token
            micro.onState = onState
            // Clears any earlier recording before starting a new one, so two sessions never
            // overlap.
            micro.release()
            try {
                if (ContextCompat.checkSelfPermission(
                        AppUtils.getContext(),
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    micro.onState?.invoke(false)
                } else if (token.isNotEmpty()) {
                    // Reconnects only when the target address changed or no client exists, so
                    // repeated presses for the same device reuse the connection.
                    if (deviceIpv4 != micro.ip || micro.client == null) {
                        micro.ip = deviceIpv4
                        micro.connect(deviceIpv4, token)
                    }
                    if (micro.client == null) {
                        micro.onState?.invoke(false)
                    } else {
                        // The executor is read while holding the ThreadUtils class lock.
                        val executor = synchronized(ThreadUtils::class.java) {
                            ThreadUtils.executor
                        }
                        micro.recordFuture = executor.submit(micro.recordTask)
                    }
                } else {
                    micro.onState?.invoke(false)
                }
            } catch (e: Exception) {
                micro.release()
                micro.onState?.invoke(false)
            }
        } else {
            // Every key other than VOICE_START ends the session by releasing the recording and
            // then stopping the microphone.
            val micro = FireMicro.instance
            micro.release()
            micro.stop()
        }
    }
}

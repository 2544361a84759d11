/*
 * The four states a voice interaction moves through: recording, sending, success or error.
 */
package com.zalralin.tv.remote.control.bean

enum class RokuVoiceState {
    RECORDER,
    SENDING,
    SUCCESS,
    ERROR
}

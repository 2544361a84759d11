/*
 * Pairing outcome: a success flag and, optionally, the paired device.
 */
package com.zalralin.tv.remote.control.connect.fire.model

data class ParingResult(
    val state: Boolean,
    val device: FireDevice? = null,
)

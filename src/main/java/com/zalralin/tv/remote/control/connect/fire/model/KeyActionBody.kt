/*
 * Nested in ScanRequestBody, carrying one key action type string.
 */
package com.zalralin.tv.remote.control.connect.fire.model

data class  KeyActionBody(
    val keyActionType: String
)

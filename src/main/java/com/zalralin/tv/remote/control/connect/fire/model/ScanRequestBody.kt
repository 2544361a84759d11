/*
 * Body for mediaLongScanCommand: a scan direction plus its key action.
 */
package com.zalralin.tv.remote.control.connect.fire.model

data class ScanRequestBody(
    val direction: String,
    val keyAction: KeyActionBody
)

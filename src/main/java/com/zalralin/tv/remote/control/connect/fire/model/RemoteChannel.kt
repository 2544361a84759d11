/*
 * A launchable app on a TV of any brand; icon is mutable, and appType defaults to zero.
 */
package com.zalralin.tv.remote.control.connect.fire.model

import com.zalralin.tv.remote.control.bean.RemoteBrand

data class RemoteChannel(
    val appId: String,
    val name: String,
    var icon: String,
    val brand: RemoteBrand,
    val appType: Int = 0
)

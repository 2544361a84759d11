/*
 * An app entry returned by the Fire TV app list endpoint.
 */
package com.zalralin.tv.remote.control.connect.fire.model

data class FireApp(
    val appId: String,
    val storeId:String?,
    val name: String,
    val iconArtSmallUri: String,
    val isInstalled: Boolean
)

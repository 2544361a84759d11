/*
 * Retrofit declarations for the Fire TV controller's HTTP endpoints: listing and launching apps,
 * remote and media key actions, ringing remotes, typing text and opening settings. Every method
 * takes a header map built by the caller. Each returns an unexecuted Call, so the caller decides
 * how to run it and reads the response body itself.
 */
package com.zalralin.tv.remote.control.connect.fire.api

import com.zalralin.tv.remote.control.connect.fire.model.FireApp
import com.zalralin.tv.remote.control.connect.fire.model.ScanRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FireRequestApi {

    @GET("/v1/FireTV/apps")
    fun getApps(@HeaderMap headers: Map<String, String>): Call<List<FireApp>>

    @POST("/v1/FireTV/app/{id}")
    fun openApp(@Path("id") id: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    @POST("/v1/media")
    fun mediaCommand(@Query("action") action: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    /**
     * The three /v1/media methods share one endpoint and differ only in whether they send a body
     * and of what type.
     */
    @POST("/v1/media")
    fun mediaSingScanCommand(
        @Query("action") action: String,
        @HeaderMap headers: Map<String, String>,
        @Body map: Map<String, String>
    ): Call<ResponseBody>

    @POST("/v1/media")
    fun mediaLongScanCommand(
        @Query("action") action: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ScanRequestBody
    ): Call<ResponseBody>


    /**
     * Sends the action with a body map, while remoteCommand below sends only the action query.
     */
    @POST("/v1/FireTV")
    fun remoteLongCommand(
        @Query("action") action: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    @POST("/v1/FireTV")
    fun remoteCommand(@Query("action") action: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    @POST("/v1/FireTV/ringRemotes")
    fun ringRemotes(@HeaderMap headers: Map<String, String>): Call<ResponseBody>

    @POST("/v1/FireTV/keyboard")
    fun sendText(
        @HeaderMap headers: Map<String, String>,
        @Body map: Map<String, String>
    ): Call<ResponseBody>

    @POST("/v1/FireTV/app/settings")
    fun openSetting(@HeaderMap headers: Map<String, String>): Call<ResponseBody>
}

/*
 * Binds RemoteChannel items into the bottom channel strip, choosing how to load each icon from the
 * channel's brand. Roku and Samsung icons are decoded from Base64 text into bytes. Google channels
 * map their name to a bundled drawable. Any other brand passes the icon string straight to Glide.
 * onCreateViewHolder inflates the item_remote_bottom_channel row.
 */
package com.zalralin.tv.remote.control.adapter

import android.content.Context
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalralin.tv.remote.control.R
import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.connect.fire.model.RemoteChannel

class RemoteBottomChannelAdapter : BaseQuickAdapter<RemoteChannel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RemoteChannel?) {
        item?.let {
            val imgChannel = holder.getView<ImageView>(R.id.imgChannel)
            when (it.brand) {
                RemoteBrand.ROKU, RemoteBrand.SAMSUNG -> {
                    // Icons for these brands arrive Base64-encoded
                    val bytes = try {
                        // Malformed input makes decode throw, which is caught here and replaced
                        // with an empty byte array. A bad icon therefore never aborts binding, and
                        // Glide is simply handed zero bytes.
                        Base64.decode(it.icon, Base64.DEFAULT)
                    } catch (e: Exception) {
                        byteArrayOf()
                    }
                    // Starting a new Glide load into the view also replaces any request still
                    // pending on a recycled row.
                    Glide.with(context).load(bytes).into(imgChannel)
                }

                RemoteBrand.GOOGLE -> {
                    // Names must match exactly, including case. "Youtube music" selects its own
                    // drawable because when compares the whole string, while "YouTube" matches
                    // nothing and yields 0, which names no resource.
                    imgChannel.setImageResource(
                        when (it.name) {
                            "Disney" -> R.drawable.ic_remote_google_disney
                            "HBO Max" -> R.drawable.ic_remote_google_hbo
                            "Hulu" -> R.drawable.ic_remote_google_hulu
                            "Netflix" -> R.drawable.ic_remote_google_netflix
                            "Pluto" -> R.drawable.ic_remote_google_pluto
                            "Prime video" -> R.drawable.ic_remote_google_prime_video
                            "Spotify" -> R.drawable.ic_remote_google_spotify
                            "Amazon music" -> R.drawable.ic_remote_google_amazon_music
                            "Youtube" -> R.drawable.ic_remote_google_youtube
                            "Youtube music" -> R.drawable.ic_remote_google_youtube_music
                            else -> 0
                        }
                    )
                }

                else -> {
                    Glide.with(context).load(it.icon).into(imgChannel)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_remote_bottom_channel, parent)
    }

}

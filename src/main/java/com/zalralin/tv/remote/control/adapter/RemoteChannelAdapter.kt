/*
 * Binds RemoteChannel items into full channel-list rows inflated from item_remote_channel,
 * choosing the icon source by brand. Roku and Samsung carry their icon as Base64 text that is
 * decoded to bytes. Google channels are matched by name to bundled drawables. Other brands pass
 * the icon string to Glide unchanged. The binding logic matches RemoteBottomChannelAdapter; only
 * the row layout differs.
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

class RemoteChannelAdapter : BaseQuickAdapter<RemoteChannel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RemoteChannel?) {
        item?.let {
            val imgChannel = holder.getView<ImageView>(R.id.imgChannel)
            when (it.brand) {
                RemoteBrand.ROKU, RemoteBrand.SAMSUNG -> {
                    // Icons for these brands arrive Base64-encoded
                    val bytes = try {
                        // Malformed Base64 throws, and the exception is caught here. The fallback
                        // empty array keeps binding going but leaves Glide with nothing decodable.
                        Base64.decode(it.icon, Base64.DEFAULT)
                    } catch (e: Exception) {
                        byteArrayOf()
                    }
                    Glide.with(context).load(bytes).into(imgChannel)
                }

                RemoteBrand.GOOGLE -> {
                    // An unlisted or differently cased name, for example "Netflix Kids" or
                    // "netflix", maps to 0. That is not a drawable resource, so no bundled icon is
                    // set.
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
                    // For brands other than Roku, Samsung and Google, the icon string itself is
                    // used as the Glide model.
                    Glide.with(context).load(it.icon).into(imgChannel)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_remote_channel, parent)
    }

}

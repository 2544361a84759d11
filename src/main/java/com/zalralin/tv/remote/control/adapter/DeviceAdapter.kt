/*
 * Binds discovered ConnectSDK devices into list rows, showing each device's friendly name and an
 * icon chosen by its brand. The library calls onCreateViewHolder to inflate the item_device row,
 * then onBindViewHolder for each position to fill it. No state is kept between calls.
 */
package com.zalralin.tv.remote.control.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.connectsdk.device.ConnectableDevice
import com.zalralin.tv.remote.control.R
import com.zalralin.tv.remote.control.bean.RemoteBrand

class DeviceAdapter : BaseQuickAdapter<ConnectableDevice, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ConnectableDevice?) {
        // A null item leaves the row untouched, so a recycled row keeps whatever it showed before.
        item?.let {
            holder.getView<TextView>(R.id.txtDeviceName).text = it.friendlyName
            val imgDevice = holder.getView<ImageView>(R.id.imgDevice)
            // The device's brand string is compared with each RemoteBrand value in order, and
            // every branch sets an image, so a reused row never keeps an old icon. A brand that
            // matches none of these values falls through to the universal icon.
            when {
                it.brand == RemoteBrand.ROKU.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_roku)
                }

                it.brand == RemoteBrand.LG.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_lg)
                }

                it.brand == RemoteBrand.GOOGLE.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_google)
                }

                it.brand == RemoteBrand.SAMSUNG.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_samsung)
                }

                it.brand == RemoteBrand.FIRE.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_fire)
                }

                it.brand == RemoteBrand.XIAOMI.value -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_xm)
                }

                else -> {
                    imgDevice.setImageResource(R.drawable.ic_remote_universal)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_device, parent)
    }

}

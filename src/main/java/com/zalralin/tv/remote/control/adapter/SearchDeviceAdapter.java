/*
 * Lists discovered ConnectableDevice objects by friendly name in a RecyclerView. Each row inflates
 * item_wifi_choose_device and is bound with ButterKnife, and it gets a DeviceClickListener for its
 * position when clickListener is set. The devices list is filled from outside this class.
 */
package com.zalralin.tv.remote.control.adapter;

import app.dispatch2.CallbackAdapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.connectsdk.device.ConnectableDevice;
import com.zalralin.tv.remote.control.R;

import java.util.ArrayList;

import app.home.DeviceClickListener;

public class SearchDeviceAdapter extends RecyclerView.Adapter {

    public CallbackAdapter clickListener;
    /**
     * The list is raw and is read back as ConnectableDevice, so any other element type fails with
     * ClassCastException during bind or id lookup.
     */
    public final ArrayList devices = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids come from the device's hashCode widened to long, so two devices with equal hash
        // codes share an id.
        return (long) ((ConnectableDevice) this.devices.get(i)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TestHolder holder = (TestHolder) viewHolder;
        holder.name.setText(((ConnectableDevice) this.devices.get(i)).getFriendlyName());
        if (this.clickListener != null) {
            // A listener is attached only if clickListener is non-null at bind time, so rows bound
            // before it is assigned have no click handler until they are rebound.
            holder.itemView.setOnClickListener(new DeviceClickListener(this, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wifi_choose_device, viewGroup, false);
        TestHolder testHolder = new TestHolder(inflate);
        // Fills the holder's name field through its ViewBinding class before the holder is
        // returned, so onBindViewHolder can use name.
        ButterKnife.bind(testHolder, inflate);
        return testHolder;
    }

    public static class TestHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_mane)
        @SuppressLint({"NonConstantResourceId"})
        TextView name;

        public TestHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

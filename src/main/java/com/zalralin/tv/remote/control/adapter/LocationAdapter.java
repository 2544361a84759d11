/*
 * Lists location names as strings and shows a check mark only on the row equal to
 * selectedLocation.
 */
package com.zalralin.tv.remote.control.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.List;

public final class LocationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * While null, no row is checked, because areEqual(null, name) is false for any non-null name.
     */
    public String selectedLocation;

    public LocationAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        BaseViewHolder text = baseViewHolder.setText(R.id.tx_rename_dialog_location_item, str);
        // The comparison is by string equality, so two identical names in the list would both show
        // as checked.
        boolean areEqual = Intrinsics.areEqual(this.selectedLocation, str);
        text.setGone(R.id.img_rename_dialog_location_checked, !areEqual);
    }
}

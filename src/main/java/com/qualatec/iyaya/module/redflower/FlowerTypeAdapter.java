/*
 * List adapter that shows each red-flower type by its name and keeps a reference to the owning
 * selection screen.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Context;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.redflower.RedfInfo;

import java.util.List;

class FlowerTypeAdapter extends BaseListAdapter<RedfInfo> {

     final SelectFlowerActivity activity;

    FlowerTypeAdapter(SelectFlowerActivity activity, Context context, int layoutResourceId, List data) {
        super(context, layoutResourceId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, RedfInfo item) {
        // Only the name is bound; no other RedfInfo field reaches the row.
        holder.setText(R.id.item_text, item.redfName);
    }
}

/*
 * Routes taps in the flower grid: a position past the loaded flower count opens the new-flower
 * screen for a result, and any other position opens student selection for the tapped flower type.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualatec.thrift.redflower.RedfInfo;

class FlowerItemClickListener implements AdapterView.OnItemClickListener {

     final SelectFlowerActivity activity;

    FlowerItemClickListener(SelectFlowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (arg2 > activity.flowers.size()) {
            Intent intent = new Intent(activity, NewFlowerActivity.class);
            // 204 is the request code the returned result will carry.
            activity.startActivityForResult(intent, 204);
        } else {
            Intent intent = new Intent(activity, SelectBabyStudentActivity.class);
            intent.putExtra("classId", activity.classId);
            // The version extra carries flowerTypeId, which the type-list response sets.
            intent.putExtra("version", activity.flowerTypeId);
            intent.putExtra("typeId",
                    ((RedfInfo)activity.flowerAdapter.getItem(arg2)).redfId);
            activity.startActivity(intent);
        }
    }
}

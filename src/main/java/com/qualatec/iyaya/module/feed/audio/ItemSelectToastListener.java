/*
 * On a screen-size pick, shows the chosen size name as a short toast. It then gets the layout
 * parameters for that position from the activity and adds a rule aligning them to the parent's
 * top.
 */
package com.qualatec.iyaya.module.feed.audio;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qualatec.iyaya.view.OptionPicker;

class ItemSelectToastListener implements OptionPicker.OptionPickerListener {

	final MediaPlayActivity activity;

	ItemSelectToastListener(MediaPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(final int i) {
		Toast.makeText(this.activity.getApplicationContext(),
				this.activity.screenSizeArray[i], Toast.LENGTH_SHORT).show();
		RelativeLayout.LayoutParams params = this.activity.getScreenSizeParams(i);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	}
}

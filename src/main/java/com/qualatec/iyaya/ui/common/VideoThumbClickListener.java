/*
 * Thumbnail tap handler for the video picker. It reads the checkbox before changing it, so the box
 * is ticked only once both the one-video limit and the size cap pass; a second tap unticks the box
 * and removes the video. Every accepted change refreshes the confirm button.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;

import java.util.ArrayList;

class VideoThumbClickListener implements View.OnClickListener {

	final VideoActivity outer;
	final CheckBox checkBox;
	final VideoItem info;
	final int position;

	VideoThumbClickListener(VideoActivity outer,
			CheckBox checkBox, VideoItem info, int position) {
		this.outer = outer;
		this.checkBox = checkBox;
		this.info = info;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (outer.selectedItems == null) {
			outer.selectedItems = new ArrayList<VideoItem>();
		}
		if (!checkBox.isChecked()) {
			// With alreadySelectedCount 0 and one video already selected, 1 >= 1 refuses the tap,
			// and the prompt is formatted with 1.
			if (outer.selectedItems.size() >= 1
					- outer.alreadySelectedCount) {
				ToastUtils
						.showFormat(outer.getResources().getString(
								R.string.album_select_pic_prompt), 0,
								new Object[]{Integer.valueOf(1 - outer.alreadySelectedCount)});
				return;
			} else {
				// 10485760 bytes = 10 MB video size limit
				if(info.size > 10485760){
					ToastUtils.show(R.string.chat_video_temporary_does_not);
					// Returns without ticking the box or calling updateSureButton, so the
					// selection stays as it was.
					return;
				}else{
					checkBox.setChecked(true);
					outer.selectedItems.add((VideoItem) outer.mediaItems.get(position));
				}
			}
		} else {
			checkBox.setChecked(false);
			// Removes by value, dropping the first equal VideoItem.
			outer.selectedItems.remove((VideoItem) outer.mediaItems.get(position));
		}
		outer.updateSureButton();
	}
}

/*
 * Checkbox tap handler for the video picker, run after the box has toggled. A newly ticked video
 * enters selectedItems only if the single-video limit and the size cap allow it, otherwise the box
 * is unticked; an untick removes the video. Then the confirm button is refreshed.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;
import android.widget.CheckBox;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;

import java.util.ArrayList;

class VideoCheckClickListener implements View.OnClickListener {
	final VideoActivity outer;
	final VideoItem info;
	VideoCheckClickListener(VideoActivity outer, VideoItem info){
		this.outer = outer;
		this.info = info;
	}
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		if (v instanceof CheckBox) {
			CheckBox checkBox = (CheckBox) v;
			if (outer.selectedItems == null) {
				outer.selectedItems = new ArrayList<VideoItem>();
			}
			if (checkBox.isChecked()) {
				// The limit is 1 minus alreadySelectedCount. With nothing chosen, a second tick is
				// refused; with one video already counted, even the first tick is refused.
				if (outer.selectedItems.size() >= 1
						- outer.alreadySelectedCount) {
					ToastUtils.showFormat(outer
							.getResources()
							.getString(R.string.album_select_pic_prompt), 0,
							new Object[]{Integer.valueOf(1 - outer.alreadySelectedCount)});
					checkBox.setChecked(false);
					return;
				}
				// 10485760 bytes = 10 MB video size limit
				if(info.size > 10485760){
					ToastUtils.show(R.string.chat_video_temporary_does_not);
					checkBox.setChecked(false);
					return;
				}
				outer.selectedItems.add((VideoItem) outer.mediaItems
						.get(position));
			} else {
				// Removes by value, dropping the first equal VideoItem.
				outer.selectedItems.remove((VideoItem) outer.mediaItems
						.get(position));
			}
			outer.updateSureButton();
		}
	}
}

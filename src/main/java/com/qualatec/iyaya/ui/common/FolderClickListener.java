/*
 * Video counterpart of the album folder listener. It stores the tapped folder's index, read from
 * the R.id.folder_index tag, on VideoActivity and posts "hide" on the default EventBus.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

import com.qualatec.iyaya.R;

class FolderClickListener implements View.OnClickListener {
	final VideoFolderAdapter outer;
	
	FolderClickListener(VideoFolderAdapter outer){
		this.outer = outer;
	}
	@Override
	public void onClick(View v) {
		outer.activity.selectedFolderIndex = (Integer) v.getTag(R.id.folder_index);
		de.greenrobot.event.EventBus.getDefault().post("hide");
	}
}

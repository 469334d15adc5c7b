/*
 * Plays a tapped video by handing its file URI, with MIME type video/mp4, to whatever app handles
 * ACTION_VIEW. If building or starting the intent throws, for example because no app matches, it
 * prints the stack trace and shows a toast.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.qualatec.clipboard.ToastUtils;

import java.io.File;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final VideoActivity activity;

	VideoItemClickListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			VideoItem vi = (VideoItem) activity.mediaItems.get(position);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(vi.path)), "video/mp4");
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show("无法播放该视频");
		}
	}

}

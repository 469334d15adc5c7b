/*
 * Binds video folder rows: the count with a "张" suffix, the name and the thumbnail. It also tags
 * the row with its position under R.id.folder_index, which FolderClickListener reads to learn
 * which folder was tapped.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

class VideoFolderAdapter extends BaseListAdapter<VideoActivity.Folder> {
	final VideoActivity activity;
	
	VideoFolderAdapter(VideoActivity activity, Context context, int layoutId,
			List<VideoActivity.Folder> items) {
		super(context, layoutId, items);
		this.activity = activity;
	}

	@Override
	protected void bindItem(ViewHolder holder, VideoActivity.Folder item) {
		holder.getView(R.id.rl_pop_album_item).setTag(R.id.folder_index, Integer.valueOf(holder.getPosition()));
		holder.setText(R.id.tv_pop_number, item.count + "张");
		holder.setText(R.id.tv_pop_album, item.name);
		holder.setImageUrl(R.id.imgView_pop_album, item.thumbnailUri);
		// The convert view gets the same position tag as the clickable row.
		holder.getConvertView().setTag(R.id.folder_index, Integer.valueOf(holder.getPosition()));
		holder.setOnClickListener(R.id.rl_pop_album_item, new FolderClickListener(this));
	}
}

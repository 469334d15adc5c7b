/*
 * Binds each AlbumActivity.Folder into a list row that shows its photo count, name and thumbnail.
 * It attaches an AlbumFolderClickListener, which receives this adapter and through its activity
 * field can reach the host.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.List;

class FolderAdapter extends BaseListAdapter<AlbumActivity.Folder> {
    final AlbumActivity activity;

    FolderAdapter(AlbumActivity activity, Context context, int resId, List<AlbumActivity.Folder> data) {
        super(context, resId, data);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, AlbumActivity.Folder folder) {
        // The row position is stored under the folder_index tag on both the clickable row and the
        // convert view, so a click handler can map a view back to its folder.
        holder.getView(R.id.rl_pop_album_item).setTag(R.id.folder_index, holder.getPosition());
        // The count is shown with the 张 suffix, so 12 becomes "12张".
        holder.setText(R.id.tv_pop_number,folder.count + "张");
        holder.setText(R.id.tv_pop_album,folder.name);
        holder.setImage(R.id.imgView_pop_album, folder.thumbnailUri);
        holder.getConvertView().setTag(R.id.folder_index, holder.getPosition());
        holder.setOnClickListener(R.id.rl_pop_album_item, new AlbumFolderClickListener(this)); // 点击文件夹
    }
}

/*
 * On click, closes the image viewer activity that owns the pager adapter, reached through the
 * adapter's outer reference.
 */
package com.qualatec.iyaya.ui.common;

import android.view.View;

class ImageCloseClickListener implements View.OnClickListener {

    final ImageViewPagerActivity.ImagePagerAdapter holder;

    ImageCloseClickListener(ImageViewPagerActivity.ImagePagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.outer.finish();
    }
}

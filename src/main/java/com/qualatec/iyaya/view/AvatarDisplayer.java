package com.qualatec.iyaya.view;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 头像显示为圆形
 */
public class AvatarDisplayer extends CircleBitmapDisplayer {
}

/*
 * Options for ThumbnailLoader.init; scale defaults to 0.1 of the heap limit for its cache.
 */
package com.qualatec.iyaya.module.chat.media.thumbnail;

/**
 * 缩略图加载的配置
 */
public class ThumbnailConfig {

    public static class ThumbnailOptions {
        /** 内存缓存占可用内存的比例 */
        float scale = 0.1f;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}

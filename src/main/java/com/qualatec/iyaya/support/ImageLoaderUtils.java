/*
 * Configures the Universal Image Loader singleton and hands out display options for different
 * kinds of pictures, each with its own fallback image and scaling. initImageLoader must run once
 * before any display call. Each getter builds its options on the first call, keeps them in a
 * static field and returns that same object afterwards. displayImage always uses the
 * getYunbaobeiOptions set; for web urls with a positive width and height it appends a resize
 * suffix and attaches a callback that reports to a new NetEvent.
 */
package com.qualatec.iyaya.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.stat.NetEvent;
import com.qualatec.iyaya.view.AvatarDisplayer;

public class ImageLoaderUtils {
	/**
	 * Each field caches one getter's options, and the names do not always match: grayOptions
	 * serves getPlainGrayOptions, fadeGrayOptions serves getGrayOptions, plainGrayOptions serves
	 * getPicOptions and picOptions serves getLectureOptions.
	 */
	private static DisplayImageOptions grayOptions;
	private static DisplayImageOptions fadeOptions;
	private static DisplayImageOptions fadeGrayOptions;
	private static DisplayImageOptions avatarOptions;  
	private static DisplayImageOptions yunbaobeiOptions;
	private static DisplayImageOptions bannerOptions;
	private static DisplayImageOptions plainGrayOptions;
	private static DisplayImageOptions picOptions;
	private static DisplayImageOptions parentsOptions;
	private static String[] placeholders = {"", "", ""};
	/**
	 * Reports one display request to its own NetEvent: the start of loading sets command id 10002
	 * and a failure finishes it with -1, while completion and cancellation report nothing.
	 */
	private static class ImageLoadingCallback implements ImageLoadingListener {
		private NetEvent callback;

		public ImageLoadingCallback(NetEvent netEvent) {
			this.callback = netEvent;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			callback.setCmdId(10002);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			callback.finish(-1);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
		}

	}
	//初始化 ImageLoader
	public static void initImageLoader(Context context) {
		// Three worker threads at priority 5 - 2 = 3; one memory-cached size per uri, at most 480
		// by 800, held through weak references; at most 200 files on disk; a LIFO queue, so the
		// newest request is served first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheExtraOptions(480, 800)
				.memoryCache(new WeakMemoryCache())
				.diskCacheFileCount(200)
				.tasksProcessingOrder(QueueProcessingType.LIFO) //设置图片下载和显示的工作队列排序
				.build();
		// The loader's display methods throw IllegalStateException if they are called before this
		// init.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 默认的图片加载模式。
	 */
	public static DisplayImageOptions getDefaultOptions() {
		// Fades in over 100 ms and uses EXACTLY_STRETCHED, which may also enlarge the bitmap to
		// the view's size. RGB_565 uses 2 bytes per pixel instead of 4. No loading, empty or
		// failure image is set, and the view is cleared before each load.
		if(fadeOptions == null) {
			fadeOptions = new DisplayImageOptions.Builder()
	        .cacheInMemory(true)
	        .cacheOnDisk(true)
	        .considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
	        .bitmapConfig(Bitmap.Config.RGB_565)
	        .considerExifParams(true)
	        .resetViewBeforeLoading(true)
	        .displayer(new FadeInBitmapDisplayer(
	                100))
	        .build();
		}
        return fadeOptions;
	}
	/**
	 * 默认的图片加载模式。
	 */
	public static DisplayImageOptions getGrayOptions() {
		// Same as getDefaultOptions, but shows the gray background color while loading, for an
		// empty uri and on failure.
		if(fadeGrayOptions == null) {
			fadeGrayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.color.gray_background)
					.showImageForEmptyUri(R.color.gray_background)
					.showImageOnFail(R.color.gray_background)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.considerExifParams(true)
					.resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(
							100))
					.build();
		}
		return fadeGrayOptions;
	}

	/**
	 * 默认的图片加载策略，缺图的情况下显示默认图片.
	 */
	public static DisplayImageOptions getYunbaobeiOptions() {
		// Uses img_yunbaobei_default as the fallback in all three cases; EXACTLY scaling only
		// shrinks, unlike EXACTLY_STRETCHED.
		if(yunbaobeiOptions == null) {
			yunbaobeiOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.img_yunbaobei_default)
					.showImageForEmptyUri(R.drawable.img_yunbaobei_default)
					.showImageOnFail(R.drawable.img_yunbaobei_default)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.considerExifParams(true)
					.resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100))
					.build();
		}
		return yunbaobeiOptions;
	}

	/**
	 * 头像的图片加载策略.
	 */
	public static DisplayImageOptions getAvatarOptions() {
		// Uses AvatarDisplayer instead of a fade, with login_avatar as the fallback in all three
		// cases.
		if(avatarOptions == null) {
			avatarOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.login_avatar)
					.showImageForEmptyUri(R.drawable.login_avatar)
					.showImageOnFail(R.drawable.login_avatar)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.resetViewBeforeLoading(true)
					.displayer(new AvatarDisplayer())
					.build();
		}
		return avatarOptions;
	}
	
	/**
	 * 轮播图的图片加载策略
	 */
	public static DisplayImageOptions getBannerOptions() {
		// Shows a loading drawable that differs from the one used for an empty uri or a failure;
		// it has no custom displayer and no reset before loading.
		if(bannerOptions == null) {
			bannerOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.amusement_banner_loading)
					.showImageForEmptyUri(R.drawable.amusement_banner_default)
					.showImageOnFail(R.drawable.amusement_banner_default)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return bannerOptions;
	}
	
	public static DisplayImageOptions getPlainGrayOptions() {
		// Gray background in all three cases, with no fade and no reset.
		if(grayOptions == null) {
			grayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.color.gray_background)
					.showImageForEmptyUri(R.color.gray_background)
					.showImageOnFail(R.color.gray_background)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return grayOptions;
	}
	
	public static DisplayImageOptions getPicOptions() {
		// Uses pic_default as the fallback in all three cases.
		if(plainGrayOptions == null) {
			plainGrayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.pic_default)
					.showImageForEmptyUri(R.drawable.pic_default)
					.showImageOnFail(R.drawable.pic_default)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return plainGrayOptions;
	}
	
	public static DisplayImageOptions getLectureOptions() {
		// Uses lecture_default as the fallback in all three cases.
		if(picOptions == null) {
			picOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.lecture_default)
					.showImageForEmptyUri(R.drawable.lecture_default)
					.showImageOnFail(R.drawable.lecture_default)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return picOptions;
	}
	
	public static DisplayImageOptions getParentsOptions() {
		// Uses parents_banner as the fallback in all three cases.
		if(parentsOptions == null) {
			parentsOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.parents_banner)
					.showImageForEmptyUri(R.drawable.parents_banner)
					.showImageOnFail(R.drawable.parents_banner)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return parentsOptions;
	}
	
	/**
	 * 显示图像，宽和高都大于0时对http(s)地址附加裁剪参数。
	 */
	public static void displayImage(String url, int w, int h, ImageView imageView) {
		// When EmptyUtils reports the url as empty, no request is made and the view keeps what it
		// showed before.
		if (EmptyUtils.isNotEmpty(url)) {
				// Any scheme other than http, including https and local files, is displayed
				// unchanged and without a NetEvent callback.
				if(ImageDownloader.Scheme.ofUri(url) != ImageDownloader.Scheme.HTTP) {
				    ImageLoader.getInstance().displayImage(url, imageView, getYunbaobeiOptions());
				} else {
					StringBuilder builder2 = new StringBuilder(url);
					// With w = 200 and h = 100 the request becomes url +
					// "@200w_100h_1e_1c_1o_60Q_1x.jpg"; if either is 0 or negative the url stays
					// bare but the request is still reported.
					if(w>0 && h>0) {
						builder2.append("@").append(w).append("w").append("_").append(h).append("h").append("_1e_1c_1o_60Q_1x.jpg");
					}
					ImageLoader.getInstance().displayImage(builder2.toString(), imageView, getYunbaobeiOptions(), new ImageLoadingCallback(new NetEvent()));
				}
				// Issues a second request on the same ImageView after the one above: http and
				// https urls with positive w and h get the same suffix and a reporting callback,
				// and all other urls go bare without one.
				if((ImageDownloader.Scheme.ofUri(url) == ImageDownloader.Scheme.HTTP 
						|| ImageDownloader.Scheme.ofUri(url) == ImageDownloader.Scheme.HTTPS) 
						&& (w > 0 && h>0 && isResizable(url))){
					ImageLoader.getInstance().displayImage(url + "@" + w + "w" + "_" + h + "h" + "_1e_1c_1o_60Q_1x.jpg", imageView, getYunbaobeiOptions(), new ImageLoadingCallback(new NetEvent()));
				} else {
					ImageLoader.getInstance().displayImage(url, imageView, getYunbaobeiOptions());
				}
		}
	}
	
	/**
	 * 判断一个图片URL是否可以裁剪，目前总是可以。
	 * 
	 * @param url 图片地址URL
	 * @return 如果返回true，那么可以裁剪。否则不能裁剪。
	 */
	private static boolean isResizable(String url) {
		return true;
	}
	
}

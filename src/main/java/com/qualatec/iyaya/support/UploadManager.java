/*
 * Uploads local images through ossService under generated keys and reports the key back through
 * UploadCallback. init must run once on the singleton before any upload, because it configures
 * ossService and fetches the two bucket handles that uploadFile uses. Each upload resolves the
 * local path, builds a key of the form prefix/year/userId/file, and hands the result to an
 * UploadTask that finishes a NetEvent and calls back.
 */
package com.qualatec.iyaya.support;

import android.text.TextUtils;

import com.a.a.a.b.d.m;
import com.qualatec.common.AppContext;
import com.qualatec.iyaya.DeviceInfo;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.stat.NetEvent;
import com.qualatec.iyaya.utils.FileUtils;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.thrift.account.UserInfoV1;

import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.UUID;

public class UploadManager {
	
	public interface UploadCallback {
		public void onSuccess(String remotePath);
		public void onFailure(com.a.a.a.b.c.h error);
	}

	public static final String ACCESS_KEY="YOUR_ACCESS_KEY_ID";
	public static final String SECRET_KEY="YOUR_ACCESS_KEY_SECRET";
	public static final String AVATAR_BUCKET = "yunbaobei";
	public static final String SCHOOL_BUCKET = "yunbaobei";
	private static final String IMAGE_CONTENT_TYPE = "image/jpeg";

	/**
	 * ENDPOINT and CACHE_DIR are fixed when the class loads, so later changes to their sources are
	 * not picked up.
	 */
	public static final String ENDPOINT = DeviceInfo.ossDatacenter;
	private static final String CACHE_DIR = FileUtils.getDirectory(AppContext.getContext(), "").getAbsolutePath();
	
	public static com.a.a.a.b.b_2 ossService = com.a.a.a.b.c_2.a();
	private static volatile UploadManager instance = null;
	private com.a.a.a.b.d.e avatarBucket;
	private com.a.a.a.b.d.e schoolBucket;
	private m currentTask;
	
	private UploadManager() {
	}

	public static UploadManager getInstance() {
		if(instance == null) {
			synchronized(UploadManager.class) {
				if(instance == null) {
					instance = new UploadManager();
				}
			}
		}
		return instance;
	}
	
	public void init() {
		// A failure anywhere in this block is caught and not rethrown, so the bucket lookups below
		// still run.
		try {
			ossService.a(new RequestSigner(this));
			ossService.a(com.a.a.a.b.c.a_2.PUBLIC_READ);
			ossService.b(ENDPOINT);
			ossService.a(MainApplication.getInstance());
			com.a.a.a.b.c.c_2 conf = new com.a.a.a.b.c.c_2();
			conf.a(15000);
			conf.b(15000);
			conf.c(9);
			
			ossService.a(conf);
		} catch(Exception e) {
			e.fillInStackTrace();
		}
		avatarBucket = ossService.a(AVATAR_BUCKET);
		avatarBucket.a(com.a.a.a.b.c.a_2.PUBLIC_READ);
		
		schoolBucket = ossService.a(SCHOOL_BUCKET);
		schoolBucket.a(com.a.a.a.b.c.a_2.PUBLIC_READ);
	}
	
	private void uploadFile(UploadCallback callback, String imagePath, String remoteKey, boolean isAvatar) {
		com.a.a.a.b.d.g request;
		// true selects avatarBucket: uploadAvatar passes false and uploadSchoolImage passes true,
		// and both bucket constants hold the same name.
		if(isAvatar) {
			request = new com.a.a.a.b.d.g(avatarBucket, remoteKey);
		} else {
			request = new com.a.a.a.b.d.g(schoolBucket, remoteKey);
		}
		request.k();
		try {
			// A missing file ends the upload here with onFailure(null), before any NetEvent is
			// created.
			request.c(imagePath, IMAGE_CONTENT_TYPE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			if(callback != null) {
				callback.onFailure(null);
			}
			return;
		}
		request.m();
		NetEvent resultHandler = new NetEvent();
		resultHandler.setCmdId(10000);
		// currentTask is overwritten by each upload, so cancel stops only the latest one;
		// UploadTask hands remoteKey to onSuccess.
		currentTask = request.b(new UploadTask(this, resultHandler, callback, remoteKey, imagePath));
	}
	
	public void uploadAvatar(UploadCallback callback, String localURL) {
		String localPath = resolvePath(localURL);
		
		// With an empty path and a null callback, the else branch still runs and passes the empty
		// path to uploadFile.
		if(TextUtils.isEmpty(localPath) && callback != null) {
			callback.onFailure(null);
		} else {
			// For user 42 the key is user/<year>/42/avatar_<uuid>.jpg; with no logged-in user the
			// id part is "unknow".
			uploadFile(callback, localPath, String.format("user/%s/%s/%s", currentYear(), currentUserId(), "avatar_" + UUID.randomUUID().toString() + ".jpg"), false);
		}
	}
	public void uploadSchoolImage(UploadCallback callback, String localURL) {
		String localPath = resolvePath(localURL);
		
		
		/**
		 * 删除本地文件的原则：必须是缓存。
		 */
		if(CACHE_DIR.equals(localURL.substring(0, localURL.lastIndexOf("/")))) {
			final UploadCallback target = callback;
			final String cachedFile = localURL;
			callback = new UploadCallback() {
				public void onSuccess(String remotePath) {
					FileUtils.deleteFile(cachedFile);
					if(target != null) {
						target.onSuccess(remotePath);
					}
				}
				public void onFailure(com.a.a.a.b.c.h error) {
					if(target != null) {
						target.onFailure(error);
					}
				}
			};
		}
		
		if(TextUtils.isEmpty(localPath) && callback != null) {
			callback.onFailure(null);
		} else {
			uploadFile(callback, localPath, String.format("school/%s/%s/%s", currentYear(), currentUserId(), "image_" + UUID.randomUUID().toString() + ".jpg"), true);
		}
	}

	private String resolvePath(String imagePath) {
		return ImageUrlUtils.toLocalPath(imagePath);
	}
	
	public void cancel() {
		// Throws NullPointerException if no upload has been started.
		currentTask.a();
	}
	
	
	
	private static String currentYear() {
		return "" + Calendar.getInstance().get(Calendar.YEAR);
	}
	
	private static String currentUserId() {
		UserInfoV1 currentUser = AccountManager.getInstance().getCurrentUser();
		return currentUser != null ? "" + currentUser.getUser().getUserId(): "unknow";
	}
}

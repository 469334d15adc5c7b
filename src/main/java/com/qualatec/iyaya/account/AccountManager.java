/*
 * Holds the signed-in account as a lazily created singleton and is the observable that login and
 * user-switch requests report to. login and switchUser register an observer and send a request
 * whose callback sets or edits currentAccount, saves it and calls notifyLoginState or notifyError,
 * which tell every registered observer once and then drop them all. Every getter reads
 * currentAccount; when it is null, isLoggedIn reloads a logged-in row from the database.
 */
package com.qualatec.iyaya.account;

import android.database.Observable;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.item.AddressBookCache;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.account.model.AccountInfo;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.data.AccountDatabaseHelper;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.module.push.PushRegistrar;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.account.UserRole;

import java.sql.SQLException;
import java.util.List;

/**
 * 用户登录管理器
 */
public class AccountManager extends Observable<AccountObserver> {

	static final String TAG = AccountManager.class.getSimpleName();

	/**
	 * volatile so the double-checked creation in getInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile AccountManager instance = null;

	/**
	 * Shared with the login and switch callbacks, which set it and edit its tokens; null before
	 * the first load and after logout.
	 */
	AccountInfo currentAccount = null;

	private AccountManager() {
		super();
	}

	public static AccountManager getInstance() {
		if (instance == null) {
			synchronized (AccountManager.class) {
				if (instance == null) {
					instance = new AccountManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Answers from the cached account when there is one; otherwise takes the first database row
	 * with isLogin true, caches it as current and returns its flag. A query error or no such row
	 * yields false.
	 */
	public boolean isLoggedIn() {
		if (currentAccount != null) {
			return currentAccount.isLogin;
		} else {
			List<AccountInfo> list = null;
			AccountInfo info = null;
			try {
				list = AccountDatabaseHelper.getInstance().getAccountInfoDao().queryForEq("isLogin", true);
				if (EmptyUtils.isNotEmpty(list)) {
					info = list.get(0);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

			if (info != null) {
				this.setCurrentAccount(info);
				return info.isLogin;
			}
		}

		return false;
	}

	/**
	 * The observer stays registered only until the request reports back, so the same observer can
	 * be passed again on the next call; registering one that is still waiting makes the Observable
	 * throw IllegalStateException.
	 */
	public void login(AccountObserver observer, String accountName, String pwd, String macId, String channel) {
		this.registerObserver(observer);
		this.doLogin(accountName, pwd, macId, channel);
	}

	private void doLogin(String accountName, String pwd, String macId, String channel) {
		long startTime = System.currentTimeMillis();
		Logger.debug(TAG, "start login at " + startTime);
		// The password goes out only as CryptoUtil's lowercased output; the callback carries
		// startTime so it can log how long the login took.
		RequestManager.getInstance().updateAccount(new LoginCallback(this, startTime), accountName,
				CryptoUtil.encrypt(pwd).toLowerCase(), macId, channel);
	}

	public void logout() {
		if (currentAccount != null) {
			currentAccount.isLogin = false;
			currentAccount.token = "";
			currentAccount.refreshToken = "";
			// Saved before the cached account is dropped: isLoggedIn reloads any row still flagged
			// isLogin true, so without this the logged-out account would come back on the next
			// check.
			saveAccount(currentAccount, false); // 替换当前账号信息
			setCurrentAccount(null);
			AddressBookCache.getInstance().clearCache(); // 清空通讯录数据
			ClassInfoCache.getInstance().clear(); // 清空班级、群组数据
			ChatManager.getInstance().releaseHelper(); // 清空聊天数据库缓存
			PushRegistrar.getInstance().registerCurrentUser();
		}
	}

	public AccountInfo getCurrentAccount() {
		return currentAccount;
	}

	void setCurrentAccount(AccountInfo currentAccount) {
		this.currentAccount = currentAccount;
	}

	public void saveCurrentAccount() {
		saveAccount(getCurrentAccount(), false); // 替换当前账号信息
	}

	/**
	 * Inserts or replaces the row keyed by accountName. With isLogin true, class and group lists from the
	 * stored copy are carried over to users with the same userId, because a fresh login response
	 * carries none. Returns false on a null account or a database error.
	 */
	boolean saveAccount(AccountInfo accountInfo, boolean isLogin) {
		if (accountInfo != null) {
			try {
				if (isLogin) {
					// 已保存过的账号沿用原有的班级信息
					AccountInfo accountInfoOld = AccountDatabaseHelper.getInstance().getAccountInfoDao()
							.queryForId(accountInfo.accountName);
					if (accountInfoOld != null) {
						for (UserInfoBundle o : accountInfoOld.userInfoList) {
							for (UserInfoBundle n : accountInfo.userInfoList) {
								// Each stored bundle hands its lists to the first new bundle with
								// the same userId; e.g. stored [5 with classes X] and new [5, 7]
								// leave 5 with X and 7 with none.
								if (o.userInfo.getUser().getUserId() == n.userInfo.getUser().getUserId()) {
									n.classInfos = o.classInfos;
									n.groupInfos = o.groupInfos;
									break;
								}
							}
						}
					}
				}
				// createOrUpdate keys on accountName, so each account name has one row and saving
				// the same name again replaces it.
				AccountDatabaseHelper.getInstance().getAccountInfoDao().createOrUpdate(accountInfo);
				LogGate.warn(TAG, "save AccountInfoBean:" + accountInfo);
				return true;
			} catch (SQLException e) {
				e.printStackTrace();
				LogGate.error(TAG, "save AccountInfoBean error");
			}
		}
		return false;
	}

	/**
	 * Observers are dropped after one outcome, so each login or switch request reports to its
	 * observers exactly once.
	 */
	void notifyError(String info, int errorCode) {
		for (AccountObserver observer : mObservers) {
			observer.onError(info, errorCode);
		}
		unregisterAll();
	}

	/**
	 * Observers hear the result first; the follow-up work reads the account the callback just set:
	 * config defaults, chat login, push registration and an avatar prefetch when a URL exists.
	 */
	void notifyLoginState(boolean hasMultipleUsers) {
		for (AccountObserver observer : mObservers) {
			observer.onLoginStateChanged(hasMultipleUsers);
		}
		unregisterAll();

        ConfigUpdater.getInstance().updateDefaults(false);
		ChatManager.getInstance().login();
		PushRegistrar.getInstance().registerCurrentUser();

		if (EmptyUtils.isNotEmpty(getAvatarUrl())) {
			ImageLoader.getInstance().loadImage(getAvatarUrl(), new SimpleImageLoadingListener());
		}
	}

	public void switchUser(AccountObserver observer, long userId) {
		this.registerObserver(observer);
		RequestManager.getInstance().switchUser(new SwitchUserCallback(this), userId);
	}


	public List<AccountInfo> getAllAccounts() {
		List<AccountInfo> list = null;
		try {
			list = AccountDatabaseHelper.getInstance().getAccountInfoDao().queryBuilder().orderBy("time", false)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String getToken() {
		return currentAccount != null ? currentAccount.token : "";
	}

	public String getRefreshToken() {
		return currentAccount != null ? currentAccount.refreshToken : "";
	}

	public String getAccountName() {
		return currentAccount != null ? currentAccount.accountName : "";
	}

	public UserInfoBundle getCurrentUserInfo() {
		return currentAccount != null ? currentAccount.userInfoList.get(currentAccount.currentUserIndex) : null;
	}

	public UserInfoV1 getCurrentUser() {
		return getCurrentUserInfo() != null ? getCurrentUserInfo().userInfo : null;
	}

	public long getCurrentUserId() {
		return getCurrentUser() != null ? getCurrentUser().getUser().getUserId() : 0L;
	}

	public long getCurrentUserCode() {
		return getCurrentUser() != null ? getCurrentUser().getUser().getCreateTime() : 0L;
	}

	public int getCurrentRoleValue() {
		return getCurrentUser() != null ? getCurrentUser().getUser().getRole().getValue() : 0;
	}

	public String getCurrentUserName() {
		return getCurrentUser() != null ? getCurrentUser().getUser().getName2() : null;
	}

	/**
	 * 获取当前用户头像URL,为空返回"<br>
	 */
	public String getAvatarUrl() {
		return getCurrentUser() != null ? getCurrentUser().getUser().getAvatar() : "";
	}

	/**
	 * 设置头像URL
	 */
	public void setAvatarUrl(String url) {
		// Empty URLs and a missing user are ignored; the new URL is saved with the whole account,
		// without the login-time list carry-over.
		if (!TextUtils.isEmpty(url) && getCurrentUser() != null) {
			getCurrentUser().getUser().setAvatar(url);
			saveAccount(currentAccount, false);
		}
	}

	public UserRole getCurrentRole() {
		return getCurrentUser() != null ? UserRole.findByValue(getCurrentUser().getUser().getRole().getValue()) : null;
	}

	public UserInfoBundle findUserInfoById(long userId) {
		if (currentAccount != null && EmptyUtils.isNotEmpty(currentAccount.userInfoList)) {
			for (UserInfoBundle iterable_element : currentAccount.userInfoList) {
				if (iterable_element.userInfo.getUser().userId == userId) {
					return iterable_element;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the account's own list, so edits to it change the cached account; null rather than
	 * an empty list when there are no users.
	 */
	public List<UserInfoBundle> getUserInfoList() {
		if (currentAccount != null && EmptyUtils.isNotEmpty(currentAccount.userInfoList)) {
			return currentAccount.userInfoList;
		}
		return null;
	}

	/**
	 * indexOf compares with equals, which UserInfoBundle does not override, so info must be an
	 * object taken from this list, for example from findUserInfoById; any other object sets the
	 * index to -1.
	 */
	public void setCurrentUserInfo(UserInfoBundle info) {
		if (currentAccount != null && getUserInfoList() != null) {
			currentAccount.currentUserIndex = getUserInfoList().indexOf(info);
		}
	}
}

/*
 * Database row for one signed-in account, stored by ORMLite with accountName as key, plus the
 * parser that builds it from a login response. The account's users are kept as a serialized list
 * with the index of the active one; isValid accepts only a non-empty list with a selected user.
 */
package com.qualatec.iyaya.account.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.Gender;
import com.qualatec.thrift.account.LoginExt;
import com.qualatec.thrift.account.LoginRsp;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.account.UserRole;

import java.util.ArrayList;

@DatabaseTable(tableName = "AccountInfoBean")
public class AccountInfo implements Cloneable {

	@DatabaseField(columnName = "accountName", id = true)
	public String accountName;

	@DatabaseField(columnName = "isLogin")
	public boolean isLogin;

	@DatabaseField(columnName = "time")
	public long time;

	@DatabaseField(columnName = "token")
	public String token;

	@DatabaseField(columnName = "refreshToken")
	public String refreshToken;

	/**
	 * Neither this nor autoLogin has a database column, so they are lost when the account is
	 * reloaded; hasMultipleUsers is only set on the account built by fromLoginRsp.
	 */
	public boolean hasMultipleUsers;

	public boolean autoLogin;

    /**
     * -1 means no user selected; the getters in AccountManager index userInfoList with this value.
     */
    @DatabaseField(columnName = "index")
    public int currentUserIndex = -1;

	/**
	 * Stored with Java serialization, so UserInfoBundle and the objects it holds must stay
	 * serializable.
	 */
	@DatabaseField(columnName = "userInfoList", dataType = DataType.SERIALIZABLE)
    public ArrayList<UserInfoBundle> userInfoList;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[accountName:");
		builder.append(accountName);
		builder.append(" isLogin:");
		builder.append(isLogin);
		builder.append(" loginTime:");
		builder.append(time);
		builder.append(" token:");
		// 不输出令牌内容
		builder.append(token == null || token.isEmpty() ? token : "***");
		builder.append(" refreshToken:");
		builder.append(refreshToken == null || refreshToken.isEmpty() ? refreshToken : "***");
		builder.append(" currentUserIndex:");
		builder.append(currentUserIndex);
		builder.append(" userInfoList:");
		builder.append(userInfoList);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * 适配为本地数据结构，支持多身份
	 */
	public static AccountInfo fromLoginRsp(LoginRsp loginRsp) {
		AccountInfo bean = null;
		if (loginRsp != null) {
			// No extra data means no user list, so the result stays null.
			if (loginRsp.getExtraData() != null) {
				bean = new AccountInfo();
				bean.isLogin = true;
				bean.time = System.currentTimeMillis();
				bean.token = loginRsp.token;
				bean.refreshToken = loginRsp.refreshToken;

				LoginExt loginExt = ThriftSerializer.deserialize(loginRsp.getExtraData(), LoginExt.class);
				if (EmptyUtils.isNotEmpty(loginExt.getUserList())) {
                    bean.userInfoList = new ArrayList<>(loginExt.getUserList().size());
					for (UserInfoV1 obj : loginExt.getUserList()) {
						UserInfoBundle info = UserInfoBundle.of(obj);
						bean.userInfoList.add(info);
						// The user whose id matches loginUserId becomes current and names the
						// account; e.g. users [7, 9] with loginUserId 9 give index 1. With no
						// match the index stays -1 and isValid fails.
						if (obj.getUser().getUserId() == loginRsp.getLoginUserId()) {
							bean.currentUserIndex = bean.userInfoList.indexOf(info);
							bean.accountName = obj.getUser().getAccountName();
						}
					}

					bean.hasMultipleUsers = loginRsp.isFirstLogin;
				}
			}
		}
		return bean;
	}

	public boolean isValid() {
		return EmptyUtils.isNotEmpty(userInfoList) && currentUserIndex > -1;
	}

	/**
	 * One-user account with fixed values and no network call; currentUserIndex ends up 0.
	 */
	public static AccountInfo createTestAccount() {
		AccountInfo bean = new AccountInfo();
		bean.isLogin = true;
		bean.time = System.currentTimeMillis();
		bean.token = "abcdefg_test";
		bean.refreshToken = "abcdefg_test";
		bean.hasMultipleUsers = false;

		UserInfoV1 obj = new UserInfoV1();
		UserBaseInfo user = new UserBaseInfo();
		user.userId = 11;
		user.accountName = "10000000000";
		user.name = "测试家长";
		user.avatarUrl = "user/2015/11/avatar_4ee17542-b475-463e-9f62-2ba36d13118c.jpg";
		user.gender = Gender.Male;
		user.role = UserRole.Parent;
		obj.user = user;

		obj.schoolName = "示例学校";
		obj.schoolId = 1;
		obj.familyId = -1L;
		obj.familyName = "";

		UserInfoBundle info = UserInfoBundle.of(obj);
        bean.userInfoList = new ArrayList<>();
		bean.userInfoList.add(info);

		bean.currentUserIndex = bean.userInfoList.indexOf(info);
		bean.accountName = obj.getUser().getAccountName();

		return bean;
	}

}

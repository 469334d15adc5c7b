/*
 * Pairs one server user record with that user's class and group lists and is stored, serialized,
 * inside an account row.
 */
package com.qualatec.iyaya.account.model;

import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GroupInfo;

import java.io.Serializable;
import java.util.List;

public class UserInfoBundle implements Serializable {

	/**
	 * Fixed so bundles already stored in the database keep deserializing after compatible changes
	 * to this class.
	 */
	private static final long serialVersionUID = 1L;

	/** 用户信息 **/
	public UserInfoV1 userInfo;

	/** 班级信息列表 **/
	public List<ClassInfo> classInfos;

	/** 群组信息列表 **/
	public List<GroupInfo> groupInfos;

	public long updateTime;

	/**
	 * Class and group lists start null and updateTime 0.
	 */
	public static UserInfoBundle of(UserInfoV1 src) {
		UserInfoBundle o = new UserInfoBundle();
		o.userInfo = src;
		return o;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[userInfo:");
		builder.append(userInfo);
		builder.append(" classInfos:");
		builder.append(classInfos);
		builder.append(" groupInfos:");
		builder.append(groupInfos);
		builder.append("]");
		return builder.toString();
	}
}

/*
 * Maps each analytics event to a fixed code string carried by the constant. toString returns that
 * code, which is how LoginTimer gets the login code. sendUmengEvent logs the code and passes it
 * with the application context to an external call. The codes are used exactly as written.
 */
package com.qualatec.iyaya.module.stat;

import com.qualatec.common.AppContext;
import com.qualatec.logging.LogGate;

public enum UmengEvent {

	// 用户登录
	LOGIN_REPORT("00001_00"),
	// 忘记密码
	FORGET_PASSWD("00004_00"),
	//设置密码
	MODIFY_PASSWD_OK("00002_00"),
	MODIFY_PASSWD_INGORE("00003_00"),
	//首次设置昵称或头像
	SET_PICTURE("00006_00"),
	//暂且不设置
	SET_PICTURE_INGORE("00005_00"),
	//点击 + 
	CLICK_PLUS("10200_02"),
	
	//给孩子发小红花
	CLICK_PLUS_RED_FLOWER("10210_02"),
	//班级点名
	CLICK_PLUS_ROLL_CALL("10220_02"),
	//发布通知
	CLICK_PLUS_NOTICE("10230_02"),
	//家长点击考勤
	ATTENDANCE_CLICK_PARENT("10600_01"),
	//老师点击考勤
	ATTENDANCE_CLICK_TEACHER("10600_02"),
	//家长查看考勤统计
	ATTENDANCE_STATISTICS("10610_01"),
	//老师提交签到
	ATTENDANCE_COMMIT_SIGN_IN("10610_02"),
	//老师提交离园
	ATTENDANCE_COMMIT_SIGN_OUT("10620_02"),
	//家长点击“表扬” 
	PERFORMANCE_CLICK_PARENT("10400_01"),
	//老师点击“表扬” 
	PERFORMANCE_CLICK_TEACHER("10400_02"),
	//点击表扬颁发小红花
	PERFORMANCE_RED_FLOWER("10410_02"),
	//家长点击表扬列表
	PERFORMANCE_LIST_PARENT("10410_01"),
	//表扬列表刷新
	PERFORMANCE_REFRESH("10420_01"),
	//家长点击“菜谱”
	RECIPES_CLICK_PARENT("10500_01"),
	//老师点击“菜谱”
	RECIPES_CLICK_TEACHER("10500_02"),
	//家长点击确认已阅通知
	NOTICE_CONFIRM_READ("10110_01"),
	//老师点击查看反馈
	NOTICE_CHECK_FEEDBACK("10110_02"),
	NOTICE_POST("10120_02"),
	//家长点击学习卡
	LEARN_CARD_CLICK_PARENT("10300_01"),
	//老师点击学习卡
	LEARN_CARD_CLICK_THEARCH("10300_02"),
	//家长点击“催一催”
	LEARN_CARD_ASK_FOR("10310_01"),
	//老师查看反馈
	LEARN_CARD_CHECK_FEEDBACK("10310_02"),
	//进入班级圈首页
	CLASS_FEED_INDEX("20000_00"),
	//圆桌会议家长查看
	LECTURE_COLLECT_PARENT("20210_01"),
	//圆桌会议老师创建
	LECTURE_COLLECT_TEACHER("20210_02"),
	//圆桌会议家长历史会议列表
	LECTURE_HISTORY_LIST_PARENT("20220_01"),
	//圆桌会议老师历史会议列表
	LECTURE_HISTORY_LIST_TEACHER("20220_02"),
	//圆桌会议家长查看会议列表
	LECTURE_COLLECTION_LIST_PARENT("20230_01"),
	//圆桌会议老师进入圆桌会议列表
	LECTURE_COLLECTION_LIST_TEACHER("20230_02"),
	//进入个人中心首页
	USER_MAIN_INDEX("30000_00"),
	//点击头像进入个人详情
	USER_MAIN_DETAIL("30100_00"),
	//点击通信录进入通信录列表
	USER_MAIN_ADDR_LIST("30200_00"),
	//点击通讯录某人进入详情
	USER_MAIN_ADDR_DETAIL("30210_00"),
	//点击发短信
	USER_MAIN_SEND_MESSAGE("30211_00"),
	//点击拨打电话
	USER_MAIN_CALLING("30212_00"),
	//点击设置进入设置页面
	USER_MAIN_SET("30300_00"),
	//点击修改登录密码
	USER_MAIN_SET_PASSWORD("30310_00"),
	//点击清除缓存
	USER_MAIN_CLEAR_CACHE("30320_00"),
	USER_MAIN_NET_SWTICH("30330_00"),
	//点击关于我们
	USER_MAIN_ABOUT("30340_00"),
	//点击检查更新
	USER_MAIN_CHECK_UPDATE("30350_00"),
	//点击邀请家园
	USER_MAIN_INVITE("30360_00"),
	//点击邀请家园微信
	USER_MAIN_INVITE_WX("30361_00"),
	//点击邀请家园朋友圈
	USER_MAIN_INVITE_PYQ("30362_00"),
	//点击邀请家园QQ
	USER_MAIN_INVITE_QQ("30363_00"),
	//点击邀请家园QQ空间
	USER_MAIN_INVITE_QZONE("30364_00"),
	//点击反馈
	USER_MAIN_FEEDBACK("30400_00"),
	//点击切换角色
	USER_MAIN_SWITCH_ROLE("30500_00");

	/**
	 * Set once per constant in the constructor and not reassigned anywhere in this enum.
	 */
	private String code;

	UmengEvent(String code) {
		this.code = code;
	}

	/**
	 * Returns the code rather than the constant name, so concatenation or String.valueOf gives,
	 * for example, "00001_00". name() still gives LOGIN_REPORT, and valueOf(String) looks up
	 * names, not codes.
	 */
	@Override
	public String toString() {
		return code;
	}

	/**
	 * Takes no arguments besides the constant's code, so every call for a given constant sends the
	 * same string.
	 */
	public void sendUmengEvent() {
		LogGate.debug("UMengEvent","umeng onEvent " + code);
		com.umeng.a.f.b(AppContext.getContext(), code);

	}
	
}

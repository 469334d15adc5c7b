/*
 * Builds sample check-in logs, class attendance lists and feed items, and checks a sign log list
 * for a sign-in. mockSignLogs makes four entries whose operation comes from signTypeAt and whose
 * time alternates between the TimeUtils sign-in and sign-out calendars. mockUserStates shuffles
 * the shared childNames array and pairs the first names with sequential ids. mockFeeds fills ten
 * feed items for the current account user.
 */
package com.qualatec.iyaya.utils;

import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.checkin.SignLog;
import com.qualatec.thrift.checkin.SignOperation;
import com.qualatec.thrift.checkin.SignUserState;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.LinkText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 考勤和动态相关的一些mock数据
 */
public class MockDataFactory {

    public static String[] activityNames = {"考勤", "吃饭", "卫生", "好好学习", "休息", "思想品德", "积极劳动"};

    public static String[] childNames = new String[]{"周迅", "刘亦菲", "范冰冰", "郭德纲", "夏雨", "蒋勤勤", "刘烨", "董洁", "陈道明", "韩雪", "胡静", "章子怡", "高圆圆", "胡歌", "袁泉", "陈好", "李咏", "孙俪", "杨议", "杨少华", "任泉", "赵薇", "李冰冰", "师洋"};

    public static List<SignLog> mockSignLogs() {
        List<SignLog> signLogs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SignLog signLog = new SignLog();
            signLog.logId = i;
            signLog.signType = signTypeAt(i);
            long signTime;
            // Even indexes take the sign-in calendar and odd ones the sign-out calendar, matching
            // signTypeAt, which gives sign-in for 0 and 2 and sign-out for 1 and 3.
            if (i % 2 == 0) {
                signTime = TimeUtils.signInCalendar().getTimeInMillis();
            } else {
                signTime = TimeUtils.signOutCalendar().getTimeInMillis();
            }
            signLog.signTime = signTime;
            // Teacher operations get guardian id 10; the robot sign-out gets a guardian name,
            // image expiry and empty image url, while the robot sign-in gets none of these.
            if (SignOperation.SIGN_IN_BY_TEACHER == signLog.signType || SignOperation.SIGN_OUT_BY_TEACHER == signLog.signType) {
                signLog.guardianId = 10;
            }
            if(SignOperation.SIGN_OUT_BY_ROBOT == signLog.signType){
                signLog.guardianName = "爷爷";
                signLog.guardianImageExpiryTime = TimeUtils.expiryCalendar().getTimeInMillis();
                signLog.guardianImageUrl = "";
            }
            signLogs.add(signLog);
        }
        return signLogs;
    }

    public static boolean hasSignInLog(List<SignLog> signLogList) {
        boolean hasSignInLog = false;
        // A null or empty list gives false; the loop stops at the first sign-in by teacher or
        // robot.
        if (signLogList != null && signLogList.size() > 0) {
            for (int i = 0; i < signLogList.size(); i++) {
                if (SignOperation.SIGN_IN_BY_TEACHER == signLogList.get(i).signType || SignOperation.SIGN_IN_BY_ROBOT == signLogList.get(i).signType) {
                    return true;
                }
            }
        }
        return hasSignInLog;
    }

    private static SignOperation signTypeAt(int i) {
        SignOperation signOperation;
        // For non-negative i the four cases repeat every four indexes; the default is reached only
        // for negative i, whose Java remainder is negative (e.g. -1 % 4 is -1).
        switch (i % 4) {
            case 0:
                signOperation = SignOperation.SIGN_IN_BY_ROBOT;
                break;
            case 1:
                signOperation = SignOperation.SIGN_OUT_BY_TEACHER;
                break;
            case 2:
                signOperation = SignOperation.SIGN_IN_BY_TEACHER;
                break;
            case 3:
                signOperation = SignOperation.SIGN_OUT_BY_ROBOT;
                break;
            default:
                signOperation = SignOperation.SIGN_OUT_BY_TEACHER;
                break;
        }
        return signOperation;
    }


    public static List<SignUserState> mockUserStates(int quota) {
        // Arrays.asList is a fixed-size view backed by childNames, so shuffle reorders that static
        // array itself and the new order carries into later calls.
        List<String> names = Arrays.asList(childNames);
        Collections.shuffle(names);
        // quota is capped at the 24 names; zero or a negative quota gives an empty list.
        if (quota > names.size()) {
            quota = names.size();
        }
        List<SignUserState> userStates = new ArrayList<>();
        for (int i = 0; i < quota; i++) {
            SignUserState userState = new SignUserState();
            UserBaseInfo userBaseInfo = new UserBaseInfo();
            userBaseInfo.userId = i + 1;
            userBaseInfo.name = names.get(i);
            userState.user = userBaseInfo;
            // A random int in 0..9999 that is divisible by 3 marks the child present: 3334 of
            // 10000 values, about a third.
            userState.isPresented = (int) (Math.random() * 10000) % 3 == 0;
            userStates.add(userState);
        }
        return userStates;
    }

    public static List<Feed> mockFeeds() {
        List<Feed> feeds = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            Feed feed = new Feed();
            feed.feedId = index + 1;
            // Reads the current user for every feed.
            feed.user = AccountManager.getInstance().getCurrentUser().user;
            feed.createTime = System.currentTimeMillis();
            feed.content = new LinkText(index + "这是一个测试用的的Feed！ 请不要当真^_^");
            // Only the fourth feed (index 3) gets a photo; the rest keep a null photo list.
            if (3 == index) {
                List<String> photoList = new ArrayList<>();
                photoList.add("5/2015/1438242692046_i9h515ttk32q.jpg");
                feed.photoList = photoList;
            } else {
                feed.photoList = null;
            }
            feed.likeList = null;
            // Even indexes are liked, and likeCount below follows isLiked.
            feed.isLiked = index % 2 == 0 ? true : false;
            feed.isCollected = false;
            feed.commentList = null;
            // Current milliseconds as text, so feeds built within the same millisecond share one
            // fakeId.
            feed.fakeId = String.valueOf(System.currentTimeMillis());
            feed.likeCount = feed.isLiked ? 1 : 0;
            feed.commentCount = 0;
            feeds.add(feed);
            index++;
        }
        return feeds;
    }

}

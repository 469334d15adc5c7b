/*
 * Static helpers, each of which builds an explicit intent for one screen, puts the values that
 * screen needs as extras and starts it from the given context. No method keeps state or sets
 * intent flags, so each screen opens in the caller's task. The group chat, private chat and group
 * info screens all take their id under the same key, conversationId.
 */
package com.qualatec.iyaya.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.module.chat.ui.GroupChatActivity;
import com.qualatec.iyaya.module.chat.ui.GroupChatInfoActivity;
import com.qualatec.iyaya.module.chat.ui.PrivateChatActivity;
import com.qualatec.iyaya.module.feed.classfeed.ClassAmusementDetailActivity;
import com.qualatec.iyaya.module.feed.classfeed.GrowRecordActivity;
import com.qualatec.iyaya.module.learnCard.StudyCardActivity;
import com.qualatec.thrift.feed.Amusement;

import java.util.ArrayList;

/**
 * Opens screens with the extras each one reads. Screens of modules that are not in the build yet
 * are named by class name.
 */
public class IntentLauncher {

    /**
     * The avatar and name are passed along with the id under their own keys.
     */
    public static void startGrowRecord(Context context, long userId, String avatar, String name) {
        Intent intent = new Intent(context, GrowRecordActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtra("UserAvator", avatar);
        intent.putExtra("UserNikeName", name);
        context.startActivity(intent);
    }

    /**
     * The group id goes under conversationId, the same key that the private chat uses.
     */
    public static void startGroupChat(Context context, String groupId) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("conversationId", groupId);
        context.startActivity(intent);
    }

    public static void startPrivateChat(Context context, String conversationId) {
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        context.startActivity(intent);
    }

    public static void startGroupChatInfo(Context context, String groupId) {
        Intent intent = new Intent(context, GroupChatInfoActivity.class);
        intent.putExtra("conversationId", groupId);
        context.startActivity(intent);
    }

    /**
     * The study card's member grid is picked from the given class only.
     */
    public static void startStudyCard(Context context, long schedulerId, long classId) {
        // The scheduler id goes under feed_back_id.
        Intent intent = new Intent(context, StudyCardActivity.class);
        intent.putExtra("feed_back_id", schedulerId);
        // The class goes in as a one-element list of strings, e.g. class 12 becomes ["12"].
        ArrayList<String> classIds = new ArrayList<String>();
        classIds.add(String.valueOf(classId));
        intent.putStringArrayListExtra("all_class", classIds);
        context.startActivity(intent);
    }

    public static void startPersonalCard(Context context, long userId) {
        Intent intent = new Intent(context, PersonalCardActivity.class);
        // The user id travels as its decimal string, e.g. 42 becomes "42".
        intent.putExtra("personal_user_id", String.valueOf(userId));
        context.startActivity(intent);
    }

    /**
     * This takes an Activity rather than a Context and starts the screen from it. The whole
     * Amusement object is put into the intent.
     */
    public static void startAmusementDetail(Activity activity, Amusement amusement) {
        Intent intent = new Intent(activity, ClassAmusementDetailActivity.class);
        intent.putExtra("amusementDetail", amusement);
        activity.startActivity(intent);
    }

    public static void startMainActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        // The tab should be one of MainActivity's TAB_ constants, since selectTab matches them
        // exactly.
        intent.putExtra(MainActivity.EXTRA_TAB, tab);
        context.startActivity(intent);
    }
}

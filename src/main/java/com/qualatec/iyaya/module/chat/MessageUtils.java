/*
 * Static helpers for chat ids and message previews. They parse the user id out of a chat id, build
 * a chat id from two user ids, and pick a display string for a message by its type.
 */
package com.qualatec.iyaya.module.chat;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.EncodingUtils2;

public class MessageUtils {

    /**
     * The user id returned for the chat id "admin".
     */
    public static final long ADMIN_USER_ID = 0L;

    /**
     * Returns -1 when parsing fails for any reason, because the exception is caught and printed.
     */
    public static long parseUserId(String chatId) {
        long userId = -1L;
        try {
            if ("admin".equals(chatId)) {
                userId = ADMIN_USER_ID;
            } else {
                // The id is narrowed with substringBetween around "_" before being parsed as a
                // long.
                chatId = EncodingUtils2.substringBetween(chatId, "_", null);
                userId = Long.valueOf(chatId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * Puts to before from, so buildChatId(5, 9) gives "9_5".
     */
    public static String buildChatId(long from, long to) {
        String chatId = "";
        try {
            chatId = String.valueOf(to) + "_" + String.valueOf(from);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatId;
    }

    /**
     * Only text messages show their own content. Image, voice and video messages get a localized
     * label, and any other type gets the unknown-type label.
     */
    public static String getMessageText(EMMessage template) {
        String content;
        switch (template.getType()) {
            case IMAGE:
                content = getString(R.string.picture);
                break;
            case TXT:
                // The cast assumes a TXT message carries a TextMessageBody.
                content = ((TextMessageBody) template.getBody()).getMessage();
                break;
            case VOICE:
                content = getString(R.string.voice);
                break;
            case VIDEO:
                content = getString(R.string.video);
                break;
            default:
                content = getString(R.string.noknow_type);
        }
        return content;
    }

    /**
     * Reads string resources through the application instance, so no caller context is needed.
     */
    private static String getString(int resId) {
        return MainApplication.getInstance().getResources().getString(resId);
    }
}

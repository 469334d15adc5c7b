/*
 * Orders (last-message time, conversation) pairs for ChatManager: group conversations come before
 * private ones, and within each kind the order is by descending time.
 */
package com.qualatec.iyaya.module.chat;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationComparator implements Comparator {

    final ChatManager owner;

    ConversationComparator(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o, Object o2) {
        return compareConversations((Pair<Long, EMConversation>) o, (Pair<Long, EMConversation>) o2);
    }

    public int compareConversations(Pair<Long, EMConversation> o1, Pair<Long, EMConversation> o2) {
        if (o1.second.isGroup() && !o2.second.isGroup()) {
            return -1;
        } else if (!o1.second.isGroup() && o2.second.isGroup()) {
            return 1;
        } else {
            // For times 100 and 200, this returns 1, so the pair with 200 comes first; equal times
            // compare as 0.
            return o1.first.equals(o2.first) ? 0 : (o2.first > o1.first ? 1 : -1);
        }
    }
}

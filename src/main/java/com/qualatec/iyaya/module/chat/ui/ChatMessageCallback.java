/*
 * Declares four callbacks: one takes an EMMessage to add, one an item index to refresh, one an
 * unread count and one a notice string.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.easemob.chat.EMMessage;

public abstract interface ChatMessageCallback
{
  public abstract void addMessage(EMMessage paramEMMessage);

  public abstract void notifyItemChanged(int paramInt);

  public abstract void setUnreadCount(int paramInt);

  public abstract void showNotice(String paramString);
}

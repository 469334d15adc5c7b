// Stand-in for the EaseMob chat SDK: base of the message bodies.
package com.easemob.chat;

public abstract class MessageBody {
}

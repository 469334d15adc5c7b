// Stand-in for the EaseMob chat SDK: base of the message bodies.
package com.easemob.chat;

public abstract class MessageBody {

    /** The body the receiving side stores; file bodies point it at the uploaded copies. */
    MessageBody receivedCopy(String receiver) {
        return this;
    }
}

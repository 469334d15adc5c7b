/*
 * Maps each FeedPostController message code to one step method, on the looper given at
 * construction. Each step queues the next code, so steps run one at a time in message order. Null
 * messages and codes without a case, such as MSG_BASE, are ignored.
 */
package com.qualatec.iyaya.ui.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;

class FeedPostHandler extends Handler {

    final FeedPostController controller;

    FeedPostHandler(FeedPostController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case FeedPostController.MSG_START:
                    LogGate.debug(FeedPostController.TAG, "start");
                    controller.requestCheck();
                    break;
                case FeedPostController.MSG_CHECK:
                    LogGate.debug(FeedPostController.TAG, "check validate");
                    controller.checkValidate();
                    break;
                // After validation this starts the first upload, and after each upload it starts
                // the next one; sendNextPic decides when none remain.
                case FeedPostController.MSG_VALIDATED:
                case FeedPostController.MSG_PIC_SENT:
                    controller.sendNextPic();
                    break;
                case FeedPostController.MSG_SEND_PIC:
                    LogGate.debug(FeedPostController.TAG, "sendOnePic");
                    // obj is the picture path that sendNextPic put in the message.
                    controller.uploadPic((String) msg.obj);
                    break;
                case FeedPostController.MSG_GET_CONTENT:
                    LogGate.debug(FeedPostController.TAG, "getContent");
                    controller.loadContent();
                    break;
                case FeedPostController.MSG_POST_FEED:
                    LogGate.debug(FeedPostController.TAG, "postFeed");
                    controller.doPostFeed();
                    break;
                case FeedPostController.MSG_END:
                    LogGate.debug(FeedPostController.TAG, "end");
                    controller.finishPosting();
                    break;
                case FeedPostController.MSG_INVALID:
                    LogGate.debug(FeedPostController.TAG, "invalidate");
                    controller.showError("invalidate");
                    break;
                // Only PostNoticeResultListener attaches error text; the other senders leave obj
                // null, which gives "failed".
                case FeedPostController.MSG_ERROR:
                    LogGate.debug(FeedPostController.TAG, "error");
                    if (!EmptyUtils.isNull(msg.obj)) {
                        controller.showError(msg.obj.toString());
                    } else {
                        controller.showError("failed");
                    }
                    break;
                case FeedPostController.MSG_POST_NOTICE:
                    LogGate.debug(FeedPostController.TAG, "postNoticeFeed");
                    controller.doPostNotice();
                    break;
                case FeedPostController.MSG_DEL_NOTICE:
                    LogGate.debug(FeedPostController.TAG, "delNoticeFeed");
                    controller.doDelNotice();
                    break;
            }
        }
    }
}

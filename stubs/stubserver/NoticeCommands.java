// Stand-in for the app's backend server: notice commands (feed by page, publish, confirm read,
// read receipts by class or group, delete).
package stubserver;

import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.classinfo.Student;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.feed.HomeworkFeedback;
import com.qualatec.thrift.notice.DelNoticeReq;
import com.qualatec.thrift.notice.DelNoticeRsp;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackReq;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackRsp;
import com.qualatec.thrift.notice.GetNoticeFeedV2Req;
import com.qualatec.thrift.notice.GetNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.NoticeFeedV2;
import com.qualatec.thrift.notice.NoticeFeedbackState;
import com.qualatec.thrift.notice.PostNoticeFeedV2Req;
import com.qualatec.thrift.notice.PostNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.PostOAActionReq;
import com.qualatec.thrift.notice.PostOAActionRsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class NoticeCommands {

    static final int PAGE_SIZE = 10;

    /** A published notice; its targets are class ids and staff group ids. */
    static class Notice {
        long id;
        Store.User creator;
        String content;
        List<String> photoURLs;
        List<Long> targets;
        long createTime;
        final Set<Long> readers = new HashSet<>();
    }

    private NoticeCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;
        final List<Notice> notices = new ArrayList<>();

        server.on(PostNoticeFeedV2Req.class, (call, req) -> {
            Store.User user = call.user();
            if (user.role == UserRole.Parent) {
                throw new CommonException(ErrorCode2.NoPermission, "家长不能发布通知");
            }
            if (req.classIds == null || req.classIds.isEmpty()) {
                throw new CommonException(ErrorCode2.Notice_Class_Exception, "请选择接收的班级");
            }
            Notice notice = new Notice();
            notice.id = store.nextId();
            notice.creator = user;
            notice.content = req.content == null ? "" : req.content;
            notice.photoURLs = req.photoURLs == null ? new ArrayList<String>() : new ArrayList<>(req.photoURLs);
            notice.targets = new ArrayList<>(req.classIds);
            notice.createTime = System.currentTimeMillis();
            notices.add(0, notice);
            return new PostNoticeFeedV2Rsp();
        });

        server.on(GetNoticeFeedV2Req.class, (call, req) -> {
            Store.User user = call.user();
            List<Notice> visible = new ArrayList<>();
            for (Notice notice : notices) {
                if (notice.creator == user || reaches(store, notice, user)) {
                    visible.add(notice);
                }
            }
            // The cursor is the id of the last notice of the page before.
            int from = 0;
            if (req.context != null && req.context.cursor != null && !req.context.cursor.isEmpty()) {
                long last = Long.parseLong(req.context.cursor);
                while (from < visible.size() && visible.get(from).id != last) {
                    from++;
                }
                from++;
            }
            int to = Math.min(visible.size(), from + PAGE_SIZE);
            GetNoticeFeedV2Rsp rsp = new GetNoticeFeedV2Rsp();
            rsp.feedList = new ArrayList<>();
            for (Notice notice : visible.subList(Math.min(from, to), to)) {
                rsp.feedList.add(feed(store, notice, user));
            }
            rsp.pageContext = new CommonPageContext();
            rsp.pageContext.cursor = rsp.feedList.isEmpty() ? "" : String.valueOf(visible.get(to - 1).id);
            rsp.hasMore = to < visible.size();
            return rsp;
        });

        server.on(PostOAActionReq.class, (call, req) -> {
            find(notices, req.noticeId).readers.add(call.user().id);
            return new PostOAActionRsp();
        });

        server.on(GetNoticeCheckFeedbackReq.class, (call, req) -> {
            call.user();
            Notice notice = find(notices, req.noticeId);
            GetNoticeCheckFeedbackRsp rsp = new GetNoticeCheckFeedbackRsp();
            rsp.feedbackList = new ArrayList<>();
            for (Store.Clazz clazz : store.classes) {
                if (clazz.id != req.classId) {
                    continue;
                }
                // One row per child: read once one of the child's parents has confirmed.
                for (Student student : store.classInfo(clazz).studentList) {
                    HomeworkFeedback feedback = new HomeworkFeedback();
                    feedback.student = student.userInfo;
                    for (Store.User parent : store.users.values()) {
                        if (parent.childId == student.userInfo.userId && notice.readers.contains(parent.id)) {
                            feedback.finished = true;
                        }
                    }
                    rsp.feedbackList.add(feedback);
                }
            }
            for (Store.Group group : store.groups) {
                if (group.id == req.classId) {
                    for (long member : group.members) {
                        HomeworkFeedback feedback = new HomeworkFeedback();
                        feedback.student = store.baseInfo(store.users.get(member));
                        feedback.finished = notice.readers.contains(member);
                        rsp.feedbackList.add(feedback);
                    }
                }
            }
            return rsp;
        });

        server.on(DelNoticeReq.class, (call, req) -> {
            Store.User user = call.user();
            Notice notice = find(notices, req.noticeId);
            if (notice.creator != user && user.role != UserRole.SchoolManager) {
                throw new CommonException(ErrorCode2.NoPermission, "只能删除自己发布的通知");
            }
            notices.remove(notice);
            return new DelNoticeRsp();
        });
    }

    private static Notice find(List<Notice> notices, long id) throws CommonException {
        for (Notice notice : notices) {
            if (notice.id == id) {
                return notice;
            }
        }
        throw new CommonException(ErrorCode2.Notice_Internal_Error, "通知不存在");
    }

    /** Whether one of the notice's classes or groups includes the user. */
    private static boolean reaches(Store store, Notice notice, Store.User user) {
        for (Store.Clazz clazz : store.classesOf(user)) {
            if (notice.targets.contains(clazz.id)) {
                return true;
            }
        }
        for (Store.Group group : store.groupsOf(user)) {
            if (notice.targets.contains(group.id)) {
                return true;
            }
        }
        return false;
    }

    private static NoticeFeedV2 feed(Store store, Notice notice, Store.User user) {
        NoticeFeedV2 feed = new NoticeFeedV2();
        feed.noticeId = notice.id;
        feed.creator = store.baseInfo(notice.creator);
        feed.content = notice.content;
        feed.createTime = notice.createTime;
        feed.photoURLs = new ArrayList<>(notice.photoURLs);
        feed.classInfos = new ArrayList<>();
        for (Store.Clazz clazz : store.classes) {
            if (notice.targets.contains(clazz.id)) {
                feed.classInfos.add(store.classInfo(clazz));
            }
        }
        feed.groupInfos = new ArrayList<>();
        for (Store.Group group : store.groups) {
            if (notice.targets.contains(group.id)) {
                feed.groupInfos.add(store.groupInfo(group));
            }
        }
        if (user.role == UserRole.Parent) {
            feed.state = notice.readers.contains(user.id) ? NoticeFeedbackState.Finished : NoticeFeedbackState.NeedComfirm;
        } else {
            feed.state = NoticeFeedbackState.Check;
        }
        return feed;
    }
}

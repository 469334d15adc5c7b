// Stand-in for the app's backend server: the learning card commands (class week plan, asks, reads, message board).
package stubserver;

import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.scheduler.Course;
import com.qualatec.thrift.scheduler.GetClassSchedulerReq;
import com.qualatec.thrift.scheduler.GetClassSchedulerRsp;
import com.qualatec.thrift.scheduler.GetMessageBoardReq;
import com.qualatec.thrift.scheduler.GetMessageBoardRsp;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackReq;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;
import com.qualatec.thrift.scheduler.PostSchedulerMessageReq;
import com.qualatec.thrift.scheduler.PostSchedulerMessageRsp;
import com.qualatec.thrift.scheduler.SchedulerOfDay;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackReq;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackRsp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** A plan id of -1 in the feedback commands stands for the week's asks for a plan. */
public final class SchedulerCommands {

    private static final long WEEK_MS = 7 * 24 * 3600 * 1000L;

    private SchedulerCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        // The fingerprint names the plan and its week; the client sends the one it holds.
        server.on(GetClassSchedulerReq.class, (call, req) -> {
            Store.Clazz clazz = classOf(store, call.user(), req.classId);
            Store.Plan plan = plan(store, clazz.id);
            long start = weekStart();
            GetClassSchedulerRsp rsp = new GetClassSchedulerRsp();
            rsp.scheduler = new ArrayList<>();
            rsp.fingerprint = "";
            if (plan != null) {
                rsp.schedulerId = plan.id;
                rsp.fingerprint = plan.id + "@" + start;
                for (Store.PlanDay day : plan.days) {
                    SchedulerOfDay ofDay = new SchedulerOfDay();
                    ofDay.dayOfWeek = day.dayOfWeek;
                    ofDay.courseList = new ArrayList<>();
                    for (Store.PlanCourse course : day.courses) {
                        ofDay.courseList.add(new Course().setTitle(course.title).setUnit(course.unit)
                                .setObjectives(course.objectives).setFocus(course.focus).setImage(course.image));
                    }
                    rsp.scheduler.add(ofDay);
                }
            }
            rsp.hasUpdate = !rsp.fingerprint.equals(req.fingerprint);
            rsp.startDate = start;
            rsp.endDate = start + WEEK_MS - 1;
            return rsp;
        });

        server.on(SetSchedulerFeedbackReq.class, (call, req) -> {
            Store.User user = call.user();
            Store.Clazz clazz = classOf(store, user, req.classId);
            long child = user.childId != 0 ? user.childId : user.id;
            if (req.schedulerId == -1) {
                list(store.planAsks, clazz.id + "@" + weekStart()).add(child);
            } else {
                List<Long> reads = list(store.planReads, req.schedulerId);
                if (!reads.contains(child)) {
                    reads.add(child);
                }
            }
            return new SetSchedulerFeedbackRsp();
        });

        // The children of the class whose parents asked this week (-1) or read the plan.
        server.on(GetSchedulerFeedbackReq.class, (call, req) -> {
            Store.Clazz clazz = classOf(store, call.user(), req.classId);
            List<Long> ids = req.schedulerId == -1 ? list(store.planAsks, clazz.id + "@" + weekStart())
                    : list(store.planReads, req.schedulerId);
            GetSchedulerFeedbackRsp rsp = new GetSchedulerFeedbackRsp();
            rsp.feedbackList = new ArrayList<>();
            for (long id : ids) {
                Store.Child child = store.child(id);
                if (!rsp.feedbackList.contains(id) && (child == null || child.classId == clazz.id)) {
                    rsp.feedbackList.add(id);
                }
            }
            return rsp;
        });

        server.on(GetMessageBoardReq.class, (call, req) -> {
            classOf(store, call.user(), req.classId);
            GetMessageBoardRsp rsp = new GetMessageBoardRsp();
            rsp.commentList = new ArrayList<>(list(store.planMessages, req.schedulerId + "@" + req.classId));
            return rsp;
        });

        server.on(PostSchedulerMessageReq.class, (call, req) -> {
            Store.User user = call.user();
            classOf(store, user, req.classId);
            Comment comment = new Comment();
            comment.commentId = store.nextId();
            comment.feedId = req.schedulerId;
            comment.user = new FeedUserInfo();
            comment.user.userId = user.id;
            comment.user.remark = user.name;
            comment.user.avatarUrl = user.avatar;
            if (req.reply != null) {
                comment.reply = new FeedUserInfo();
                comment.reply.userId = req.reply.userId;
                comment.reply.remark = req.reply.name;
            }
            comment.content = req.content;
            comment.createTime = System.currentTimeMillis();
            list(store.planMessages, req.schedulerId + "@" + req.classId).add(comment);
            return new PostSchedulerMessageRsp();
        });
    }

    /** Midnight of this week's Monday, in the server's time zone. */
    public static long weekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return calendar.getTimeInMillis();
    }

    private static Store.Clazz classOf(Store store, Store.User user, long classId) throws CommonException {
        for (Store.Clazz clazz : store.classesOf(user)) {
            if (clazz.id == classId) {
                return clazz;
            }
        }
        throw new CommonException(ErrorCode2.No_Class, "不是该班级的成员");
    }

    private static Store.Plan plan(Store store, long classId) {
        for (Store.Plan plan : store.plans) {
            if (plan.classId == classId) {
                return plan;
            }
        }
        return null;
    }

    private static <K, V> List<V> list(Map<K, List<V>> lists, K key) {
        List<V> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(key, list);
        }
        return list;
    }
}

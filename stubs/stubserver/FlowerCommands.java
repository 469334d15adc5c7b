// Stand-in for the app's backend server: the red flower commands (types, class board, sending, a parent's records, week rank).
package stubserver;

import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.CountType;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.redflower.ClassTopReq;
import com.qualatec.thrift.redflower.ClassTopRsp;
import com.qualatec.thrift.redflower.RedfAddReq;
import com.qualatec.thrift.redflower.RedfAddRsp;
import com.qualatec.thrift.redflower.RedfClassTop;
import com.qualatec.thrift.redflower.RedfDayRecord;
import com.qualatec.thrift.redflower.RedfInfo;
import com.qualatec.thrift.redflower.RedfListByParentReq;
import com.qualatec.thrift.redflower.RedfListByParentRsp;
import com.qualatec.thrift.redflower.RedfListByTeacherReq;
import com.qualatec.thrift.redflower.RedfListByTeacherRsp;
import com.qualatec.thrift.redflower.RedfTopSpecial;
import com.qualatec.thrift.redflower.RedfTypeInfoReq;
import com.qualatec.thrift.redflower.RedfTypeInfoRsp;
import com.qualatec.thrift.redflower.RedfTypeReq;
import com.qualatec.thrift.redflower.RedfTypeRsp;
import com.qualatec.thrift.redflower.RedfUserInfo;
import com.qualatec.thrift.redflower.RedfWeekRecord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Weeks run Monday to Sunday; week index 0 is this week, 1 the last one. */
final class FlowerCommands {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /** Weeks of records a parent gets per page. */
    private static final int WEEKS_PER_PAGE = 4;
    /** The home tile whose count tells parents of new flowers. */
    private static final String PLUGIN = "PerformancePlugin";

    private FlowerCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        server.on(RedfTypeInfoReq.class, (call, req) -> {
            call.user();
            List<RedfInfo> types = new ArrayList<>();
            for (Store.FlowerType type : store.flowerTypes) {
                types.add(info(type, 0));
            }
            RedfTypeInfoRsp rsp = new RedfTypeInfoRsp();
            rsp.typeList = types;
            rsp.version = store.flowerVersion;
            return rsp;
        });

        // The class's children with the flowers of this type they got this week.
        server.on(RedfTypeReq.class, (call, req) -> {
            Store.Clazz clazz = taughtClass(store, call.user(), req.classId);
            checkType(store, req.typeId, req.version);
            long week = Store.weekStart(System.currentTimeMillis(), 0);
            RedfTypeRsp rsp = new RedfTypeRsp();
            rsp.maxCount = store.flowerMaxCount;
            rsp.users = new ArrayList<>();
            for (Store.Child child : childrenOf(store, clazz.id)) {
                rsp.users.add(userInfo(child, count(store, child.id, req.typeId, week, week + 7 * DAY_MS)));
            }
            return rsp;
        });

        server.on(RedfAddReq.class, (call, req) -> {
            Store.Clazz clazz = taughtClass(store, call.user(), req.classId);
            checkType(store, req.typeId, req.version);
            if (req.userIds == null || req.userIds.isEmpty()) {
                throw new CommonException(ErrorCode2.ReqParamError, "请先选择宝贝");
            }
            long now = System.currentTimeMillis();
            long week = Store.weekStart(now, 0);
            for (long id : req.userIds) {
                Store.Child child = store.child(id);
                if (child == null || child.classId != clazz.id) {
                    throw new CommonException(ErrorCode2.ReqParamError, "宝贝不在本班");
                }
                if (count(store, id, req.typeId, week, week + 7 * DAY_MS) >= store.flowerMaxCount) {
                    throw new CommonException(ErrorCode2.ReqParamError, child.name + "本周已得满" + store.flowerMaxCount + "朵");
                }
            }
            for (long id : req.userIds) {
                Store.Flower flower = new Store.Flower();
                flower.childId = id;
                flower.classId = clazz.id;
                flower.typeId = req.typeId;
                flower.time = now;
                store.flowers.add(flower);
                countForParents(store, flower);
            }
            return new RedfAddRsp();
        });

        // The class board: each child's flowers this week, how many got any, of how many.
        server.on(RedfListByTeacherReq.class, (call, req) -> {
            Store.Clazz clazz = taughtClass(store, call.user(), req.classId);
            long week = Store.weekStart(System.currentTimeMillis(), 0);
            RedfListByTeacherRsp rsp = new RedfListByTeacherRsp();
            List<RedfUserInfo> students = new ArrayList<>();
            long received = 0;
            for (Store.Child child : childrenOf(store, clazz.id)) {
                long count = count(store, child.id, 0, week, week + 7 * DAY_MS);
                received += count > 0 ? 1 : 0;
                students.add(userInfo(child, count));
            }
            List<String> tags = new ArrayList<>();
            for (Store.FlowerType type : store.flowerTypes) {
                tags.add(type.name);
            }
            rsp.setQuota(store.flowerMaxCount);
            rsp.setReceived(received);
            rsp.setTotal(students.size());
            rsp.setIsWeekTopViewable(classCount(store, clazz.id, week - 7 * DAY_MS, week) > 0 ? 1 : 0);
            return rsp.setStudentList(students).setTaglist(tags);
        });

        // The parent's child, week by week from this one back to the first with flowers; the
        // cursor is the week index the next page starts at.
        server.on(RedfListByParentReq.class, (call, req) -> {
            Store.Child child = store.child(call.user().childId);
            if (child == null) {
                throw new CommonException(ErrorCode2.NoPermission, "没有宝贝");
            }
            long now = System.currentTimeMillis();
            long first = now;
            for (Store.Flower flower : store.flowers) {
                if (flower.childId == child.id) {
                    first = Math.min(first, flower.time);
                }
            }
            int weeks = (int) ((Store.weekStart(now, 0) - Store.weekStart(first, 0)) / (7 * DAY_MS)) + 1;
            int from = req.context == null || req.context.cursor == null ? 0 : Integer.parseInt(req.context.cursor);
            int to = Math.min(weeks, from + WEEKS_PER_PAGE);
            RedfListByParentRsp rsp = new RedfListByParentRsp();
            rsp.weekRecordList = new ArrayList<>();
            for (int index = from; index < to; index++) {
                rsp.weekRecordList.add(weekRecord(store, child, Store.weekStart(now, -index)));
            }
            rsp.total = count(store, child.id, 0, 0, Long.MAX_VALUE);
            rsp.isMore = to < weeks ? 1 : 0;
            rsp.context = new CommonPageContext();
            rsp.context.cursor = String.valueOf(to);
            return rsp;
        });

        // The class's rank of a week: most flowers, most gained on the week before, most of each type.
        server.on(ClassTopReq.class, (call, req) -> {
            call.user();
            Store.Clazz clazz = null;
            for (Store.Clazz each : store.classes) {
                clazz = each.id == req.classId ? each : clazz;
            }
            if (clazz == null) {
                throw new CommonException(ErrorCode2.No_Class, "班级不存在");
            }
            long start = Store.weekStart(System.currentTimeMillis(), (int) -req.weekIndex);
            long end = start + 7 * DAY_MS;
            List<Store.Child> children = childrenOf(store, clazz.id);
            List<RedfUserInfo> total = new ArrayList<>();
            List<RedfUserInfo> advance = new ArrayList<>();
            for (Store.Child child : children) {
                long count = count(store, child.id, 0, start, end);
                long gain = count - count(store, child.id, 0, start - 7 * DAY_MS, start);
                if (count > 0) {
                    total.add(userInfo(child, count));
                }
                if (gain > 0) {
                    advance.add(userInfo(child, gain));
                }
            }
            List<RedfTopSpecial> special = new ArrayList<>();
            for (Store.FlowerType type : store.flowerTypes) {
                List<RedfUserInfo> best = new ArrayList<>();
                for (Store.Child child : children) {
                    best.add(userInfo(child, count(store, child.id, type.id, start, end)));
                }
                best = top(best);
                if (!best.isEmpty()) {
                    RedfTopSpecial top = new RedfTopSpecial();
                    top.redfName = type.name;
                    top.studentList = best;
                    special.add(top);
                }
            }
            ClassTopRsp rsp = new ClassTopRsp();
            rsp.schoolName = store.schoolName;
            rsp.className = clazz.name;
            rsp.startDate = start;
            rsp.endDate = end - 1;
            rsp.topTotal = classTop(top(total), "红花最多");
            rsp.topAdvance = classTop(top(advance), "进步最大");
            rsp.topSpecial = special;
            rsp.comment = "本周共送出" + classCount(store, clazz.id, start, end) + "朵红花";
            return rsp;
        });
    }

    /** The class, when the user teaches it or runs the school. */
    private static Store.Clazz taughtClass(Store store, Store.User user, long classId) throws CommonException {
        for (Store.Clazz clazz : store.classesOf(user)) {
            if (clazz.id == classId && user.childId == 0) {
                return clazz;
            }
        }
        throw new CommonException(ErrorCode2.NoPermission, "不是本班老师");
    }

    /** The parents' red flower tile counts one more. */
    private static void countForParents(Store store, Store.Flower flower) {
        for (Store.User user : store.users.values()) {
            if (user.childId == flower.childId) {
                Count count = store.countsOf(user).get(PLUGIN);
                if (count == null) {
                    count = new Count();
                    count.type = CountType.CountType_Value;
                    count.value = "0";
                    store.countsOf(user).put(PLUGIN, count);
                }
                count.value = String.valueOf(Long.parseLong(count.value) + 1);
                count.content = "宝贝得到了一朵小红花";
                count.time = flower.time;
            }
        }
    }

    private static void checkType(Store store, long typeId, long version) throws CommonException {
        if (version != store.flowerVersion) {
            throw new CommonException(ErrorCode2.Performance_Config_Error, "红花种类已更新，请重新选择");
        }
        for (Store.FlowerType type : store.flowerTypes) {
            if (type.id == typeId) {
                return;
            }
        }
        throw new CommonException(ErrorCode2.Performance_Config_Error, "没有这种红花");
    }

    private static List<Store.Child> childrenOf(Store store, long classId) {
        List<Store.Child> result = new ArrayList<>();
        for (Store.Child child : store.children) {
            if (child.classId == classId) {
                result.add(child);
            }
        }
        return result;
    }

    /** A child's flowers of a type (0: any) given in [from, to). */
    private static long count(Store store, long childId, long typeId, long from, long to) {
        long count = 0;
        for (Store.Flower flower : store.flowers) {
            if (flower.childId == childId && (typeId == 0 || flower.typeId == typeId)
                    && flower.time >= from && flower.time < to) {
                count++;
            }
        }
        return count;
    }

    private static long classCount(Store store, long classId, long from, long to) {
        long count = 0;
        for (Store.Flower flower : store.flowers) {
            if (flower.classId == classId && flower.time >= from && flower.time < to) {
                count++;
            }
        }
        return count;
    }

    /** The week's total, then each day with flowers, latest first, with its count per type. */
    private static RedfWeekRecord weekRecord(Store store, Store.Child child, long start) {
        List<RedfDayRecord> days = new ArrayList<>();
        for (int day = 6; day >= 0; day--) {
            long from = start + day * DAY_MS;
            List<RedfInfo> flowers = new ArrayList<>();
            long total = 0;
            for (Store.FlowerType type : store.flowerTypes) {
                long count = count(store, child.id, type.id, from, from + DAY_MS);
                if (count > 0) {
                    flowers.add(info(type, count));
                    total += count;
                }
            }
            if (total > 0) {
                RedfDayRecord record = new RedfDayRecord();
                record.total = total;
                record.timestamp = from;
                record.comment = "";
                record.redfList = flowers;
                days.add(record);
            }
        }
        return new RedfWeekRecord().setTotal(count(store, child.id, 0, start, start + 7 * DAY_MS))
                .setStartDate(start).setEndDate(start + 7 * DAY_MS - 1)
                .setIsWeekTopViewable(classCount(store, child.classId, start, start + 7 * DAY_MS) > 0 ? 1 : 0)
                .setRedfDayList(days);
    }

    /** Those with the highest count, when it is above 0. */
    private static List<RedfUserInfo> top(List<RedfUserInfo> users) {
        long max = 0;
        for (RedfUserInfo user : users) {
            max = Math.max(max, user.redfCount);
        }
        List<RedfUserInfo> result = new ArrayList<>();
        for (RedfUserInfo user : users) {
            if (max > 0 && user.redfCount == max) {
                result.add(user);
            }
        }
        result.sort(Comparator.comparing(user -> user.name));
        return result;
    }

    private static RedfClassTop classTop(List<RedfUserInfo> students, String comment) {
        RedfClassTop top = new RedfClassTop();
        top.studentList = students;
        top.comment = comment;
        return top;
    }

    private static RedfInfo info(Store.FlowerType type, long count) {
        return new RedfInfo().setRedfId(type.id).setRedfName(type.name).setRedfCount(count);
    }

    private static RedfUserInfo userInfo(Store.Child child, long count) {
        RedfUserInfo info = new RedfUserInfo();
        info.userId = child.id;
        info.name = child.name;
        info.redfCount = count;
        return info;
    }
}

// Stand-in for the app's backend server: the attendance commands (roll call, parents' records, guardian photos, the director's summaries).
package stubserver;

import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.checkin.CheckTimeConfig;
import com.qualatec.thrift.checkin.ClassAbsenteeismRate;
import com.qualatec.thrift.checkin.GetDirectorCheckInReq;
import com.qualatec.thrift.checkin.GetDirectorCheckInRsp;
import com.qualatec.thrift.checkin.GetGuardianImageReq;
import com.qualatec.thrift.checkin.GetGuardianImageRsp;
import com.qualatec.thrift.checkin.GetSignStateReq;
import com.qualatec.thrift.checkin.GetSignStateRsp;
import com.qualatec.thrift.checkin.GetTeacherSignStateReq;
import com.qualatec.thrift.checkin.GetTeacherSignStateRsp;
import com.qualatec.thrift.checkin.SetSignStateReq;
import com.qualatec.thrift.checkin.SetSignStateRsp;
import com.qualatec.thrift.checkin.SignLog;
import com.qualatec.thrift.checkin.SignOperation;
import com.qualatec.thrift.checkin.SignReportUserState;
import com.qualatec.thrift.checkin.SignStatesReportReq;
import com.qualatec.thrift.checkin.SignStatesReportRsp;
import com.qualatec.thrift.checkin.SignTeacherState;
import com.qualatec.thrift.checkin.SignUserState;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.ErrorCode2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class AttendanceCommands {

    private AttendanceCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        server.on(GetSignStateReq.class, (call, req) -> {
            Store.Clazz clazz = classOf(store, call.user(), req.classId);
            GetSignStateRsp rsp = new GetSignStateRsp();
            rsp.isHoliday = isHoliday(store, today());
            rsp.states = new ArrayList<>();
            for (Store.Child child : store.children) {
                if (child.classId == clazz.id) {
                    SignUserState state = new SignUserState();
                    state.user = childInfo(child);
                    state.isPresented = isPresent(store, child.id);
                    rsp.states.add(state);
                }
            }
            return rsp;
        });

        server.on(SetSignStateReq.class, (call, req) -> {
            Store.User user = call.user();
            if (user.role != UserRole.Teacher) {
                throw new CommonException(ErrorCode2.NoPermission, "只有老师可以点名");
            }
            Store.Clazz clazz = classOf(store, user, req.classId);
            if (req.signType != SignOperation.SIGN_IN_BY_TEACHER && req.signType != SignOperation.SIGN_OUT_BY_TEACHER
                    || req.userIds.isEmpty()) {
                throw new CommonException(ErrorCode2.ReqParamError, "参数错误");
            }
            for (long id : req.userIds) {
                Store.Child child = store.child(id);
                if (child == null || child.classId != clazz.id) {
                    throw new CommonException(ErrorCode2.ReqParamError, "宝贝不在该班级");
                }
            }
            for (long id : req.userIds) {
                store.sign(id, req.signType, req.isSetTime() ? req.time : System.currentTimeMillis());
            }
            return new SetSignStateRsp();
        });

        // A parent's child, day by day from the date; the app sends the number of days in classId.
        server.on(SignStatesReportReq.class, (call, req) -> {
            Store.Child child = store.child(call.user().childId);
            if (child == null) {
                throw new CommonException(ErrorCode2.NoPermission, "没有宝贝的考勤");
            }
            Calendar day = Calendar.getInstance();
            try {
                day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(req.date));
            } catch (ParseException e) {
                throw new CommonException(ErrorCode2.ReqParamError, "日期错误");
            }
            SignStatesReportRsp rsp = new SignStatesReportRsp();
            rsp.stateList = new ArrayList<>();
            long attendance = 0;
            long absence = 0;
            for (int i = 0; i < req.classId; i++, day.add(Calendar.DATE, 1)) {
                SignReportUserState state = new SignReportUserState();
                state.date = format(day);
                state.isHoliday = isHoliday(store, day);
                state.logs = logsOf(recordsOn(store, child.id, day));
                if (!state.isHoliday) {
                    if (hasSignIn(state.logs)) {
                        attendance++;
                    } else {
                        absence++;
                    }
                }
                rsp.stateList.add(state);
            }
            return rsp.setAttendanceCount(attendance).setAbsenceCount(absence);
        });

        server.on(GetGuardianImageReq.class, (call, req) -> {
            Store.User user = call.user();
            for (Store.SignRecord record : store.signLogs) {
                if (record.id == req.signLogId && record.userId == user.childId && record.guardianImageUrl != null) {
                    if (record.guardianImageExpiryTime < System.currentTimeMillis()) {
                        throw new CommonException(ErrorCode2.Error, "照片已销毁");
                    }
                    GetGuardianImageRsp rsp = new GetGuardianImageRsp();
                    rsp.guardianImageUrl = record.guardianImageUrl;
                    return rsp;
                }
            }
            throw new CommonException(ErrorCode2.ReqParamError, "没有接送照片");
        });

        // Today's arrivals of the director's school, by class.
        server.on(GetDirectorCheckInReq.class, (call, req) -> {
            checkDirector(call.user());
            GetDirectorCheckInRsp rsp = new GetDirectorCheckInRsp();
            rsp.isHoliday = isHoliday(store, today());
            rsp.classRates = new ArrayList<>();
            for (Store.Clazz clazz : store.classes) {
                long arrived = 0;
                long total = 0;
                for (Store.Child child : store.children) {
                    if (child.classId == clazz.id) {
                        total++;
                        if (hasSignIn(logsOf(recordsOn(store, child.id, today())))) {
                            arrived++;
                        }
                    }
                }
                rsp.checkInCount += arrived;
                rsp.totalCount += total;
                rsp.classRates.add(new ClassAbsenteeismRate().setClassId(clazz.id).setClassName(clazz.name)
                        .setArriveCount(arrived).setTotalCount(total));
            }
            return rsp;
        });

        // Today's sign times of every teacher, from the gate machine, with the school's windows.
        server.on(GetTeacherSignStateReq.class, (call, req) -> {
            checkDirector(call.user());
            GetTeacherSignStateRsp rsp = new GetTeacherSignStateRsp();
            rsp.isHoliday = isHoliday(store, today());
            rsp.checkTimeConfigs = new ArrayList<>();
            for (Store.CheckTime time : store.checkTimes) {
                CheckTimeConfig config = new CheckTimeConfig();
                config.configId = time.configId;
                config.beginTime = timeToday(time.beginTime);
                config.endingTime = timeToday(time.endingTime);
                rsp.checkTimeConfigs.add(config);
            }
            rsp.teacherStates = new ArrayList<>();
            for (Store.User user : store.users.values()) {
                if (user.role == UserRole.Teacher) {
                    SignTeacherState state = new SignTeacherState();
                    state.user = store.baseInfo(user);
                    state.signTimes = new ArrayList<>();
                    for (Store.SignRecord record : recordsOn(store, user.id, today())) {
                        state.signTimes.add(record.time);
                    }
                    state.isPresented = !state.signTimes.isEmpty();
                    state.setConfigId(store.checkTimes.get(0).configId);
                    rsp.teacherStates.add(state);
                }
            }
            return rsp;
        });
    }

    private static void checkDirector(Store.User user) throws CommonException {
        if (user.role != UserRole.SchoolManager) {
            throw new CommonException(ErrorCode2.NoPermission, "只有园长可以查看");
        }
    }

    private static Store.Clazz classOf(Store store, Store.User user, long classId) throws CommonException {
        for (Store.Clazz clazz : store.classesOf(user)) {
            if (clazz.id == classId) {
                return clazz;
            }
        }
        throw new CommonException(ErrorCode2.No_Class, "没有该班级");
    }

    private static UserBaseInfo childInfo(Store.Child child) {
        UserBaseInfo info = new UserBaseInfo();
        info.userId = child.id;
        info.name = child.name;
        info.gender = child.gender;
        info.role = UserRole.Student;
        return info;
    }

    /** In the kindergarten now: the child's last sign today is a sign-in. */
    private static boolean isPresent(Store store, long childId) {
        List<Store.SignRecord> today = recordsOn(store, childId, today());
        return !today.isEmpty() && isSignIn(today.get(today.size() - 1).op);
    }

    private static boolean hasSignIn(List<SignLog> logs) {
        for (SignLog log : logs) {
            if (isSignIn(log.signType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSignIn(SignOperation op) {
        return op == SignOperation.SIGN_IN_BY_TEACHER || op == SignOperation.SIGN_IN_BY_ROBOT;
    }

    /** The user's records on that day, oldest first. */
    private static List<Store.SignRecord> recordsOn(Store store, long userId, Calendar day) {
        List<Store.SignRecord> result = new ArrayList<>();
        String date = format(day);
        for (Store.SignRecord record : store.signLogs) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(record.time);
            if (record.userId == userId && date.equals(format(time))) {
                result.add(record);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.time, b.time));
        return result;
    }

    private static List<SignLog> logsOf(List<Store.SignRecord> records) {
        List<SignLog> logs = new ArrayList<>();
        for (Store.SignRecord record : records) {
            logs.add(signLog(record));
        }
        return logs;
    }

    /** The photo itself is only handed out by GetGuardianImageReq, while it lasts. */
    private static SignLog signLog(Store.SignRecord record) {
        SignLog log = new SignLog();
        log.setLogId(record.id);
        log.setSignType(record.op);
        log.setSignTime(record.time);
        if (record.guardianName != null) {
            log.setGuardianName(record.guardianName);
        }
        if (record.guardianImageUrl != null) {
            log.setGuardianImageExpiryTime(record.guardianImageExpiryTime);
            log.setGuardianImageStatus(0);
        }
        return log;
    }

    private static boolean isHoliday(Store store, Calendar day) {
        return store.holidays.contains(format(day));
    }

    private static Calendar today() {
        return Calendar.getInstance();
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** An HH:mm time of day as today's time. */
    private static long timeToday(String hhmm) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        time.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3)));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }
}

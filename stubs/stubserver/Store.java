// Stand-in for the app's backend server: its in-memory store, loaded at start from seed.json beside it.
package stubserver;

import com.google.gson.Gson;
import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.thrift.account.Gender;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.checkin.SignOperation;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GroupInfo;
import com.qualatec.thrift.classinfo.Student;
import com.qualatec.thrift.common.Count;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed's school, classes, children, accounts with their users (one per role or child) and
 * staff groups, plus what clients send. Commands run one at a time on the server's thread.
 */
public class Store {

    public static class Clazz {
        public long id;
        public String name;
    }

    public static class Child {
        public long id;
        public String name;
        public Gender gender;
        public long classId;
    }

    public static class Account {
        public String name;
        /** The digest the app sends (CryptoUtil.encrypt); the seed holds the plain text. */
        public String password;
        public boolean firstLogin;
        public List<User> users;
        public long currentUserId;
    }

    public static class User {
        public long id;
        public String name;
        public UserRole role;
        public Gender gender;
        public String avatar = "";
        public List<Long> classIds = new ArrayList<>();
        public long childId;
        public String pushClientId;
        public transient Account account;
    }

    public static class Group {
        public long id;
        public String name;
        public String type;
        public List<Long> members;
    }

    /** A parent lecture; its video is played through the video SDK by videoId, ccUserId and apiKey. */
    public static class Lecture {
        public long id;
        public long publishDate;
        public String cover;
        public String title;
        public String lectorer;
        public String duration;
        public String detail;
        public String videoId;
        public String ccUserId;
        public String apiKey;
        public transient long playedCount;
    }

    /** A class's week plan: courses by day of the week (0 is Monday), served as the current week's. */
    public static class Plan {
        public long id;
        public long classId;
        public List<PlanDay> days;
    }

    public static class PlanDay {
        public int dayOfWeek;
        public List<PlanCourse> courses;
    }

    public static class PlanCourse {
        public String title;
        public String unit;
        public String objectives;
        public String focus;
        public String image;
    }

    /** An SMS code sent for a phone, checked by CheckVerifyCodeReq. */
    public static class Verification {
        public final String phone;
        public final String code;
        public final long expires;
        public boolean checked;

        Verification(String phone, String code, long expires) {
            this.phone = phone;
            this.code = code;
            this.expires = expires;
        }
    }

    /** A kind of red flower teachers give. */
    public static class FlowerType {
        public long id;
        public String name;
    }

    /** One flower of a type given to a child. */
    public static class Flower {
        public long childId;
        public long classId;
        public long typeId;
        public long time;
    }

    public static class RecipeFood {
        public String name;
        public String type;
    }

    public static class RecipeMeal {
        public String type;
        public List<RecipeFood> foods;
    }

    /** A class feed post, in an activity when actId is not 0, seen by its author's classes. */
    public static class Post {
        public long id;
        public long userId;
        public List<Long> classIds = new ArrayList<>();
        public long actId;
        public long createTime;
        public String text;
        public List<String> photos = new ArrayList<>();
        public String fakeId;
        public List<Long> likes = new ArrayList<>();
        public List<Long> collects = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
    }

    /** A comment on a post, a reply when replyTo is not 0. */
    public static class Comment {
        public long id;
        public long userId;
        public long replyTo;
        public String text;
        public long createTime;
    }

    /** Tells a post's author that someone commented (1), liked (2) or collected (3) it. */
    public static class Message {
        public long postId;
        public long fromUserId;
        public int type;
        public String text;
        public long createTime;
    }

    /** A school activity that posts can join. */
    public static class Activity {
        public long id;
        public String name;
        public String content;
        public String photo;
    }

    /** A sign-in or sign-out of a child or a teacher, by a teacher or by the gate machine. */
    public static class SignRecord {
        public long id;
        public long userId;
        public SignOperation op;
        public long time;
        public String guardianName;
        /** The gate machine's photo of who came for the child, until its expiry time. */
        public String guardianImageUrl;
        public long guardianImageExpiryTime;
    }

    /** A teachers' attendance window, times of day as HH:mm. */
    public static class CheckTime {
        public int configId;
        public String beginTime;
        public String endingTime;
    }

    public long schoolId;
    public String schoolName;
    public List<Clazz> classes;
    public List<Child> children;
    public List<Account> accounts;
    public List<Group> groups;
    public Map<UserRole, List<String>> plugins;
    public Map<String, String> pluginTitles;
    public List<FlowerType> flowerTypes;
    /** Changes with the flower types; a client sending an older one is refused. */
    public long flowerVersion;
    /** The most flowers of one type a child gets in a week. */
    public long flowerMaxCount;
    /** Weekly menus (days Monday on, meals of a day), served in turn week after week. */
    public List<List<List<RecipeMeal>>> recipeWeeks;
    public List<Lecture> lectures;
    public List<Activity> activities;
    public List<Plan> plans;
    public List<CheckTime> checkTimes;
    /** Days without attendance, yyyy-MM-dd. */
    public List<String> holidays;

    public final transient long createTime = System.currentTimeMillis();
    public final transient Map<Long, User> users = new LinkedHashMap<>();
    public final transient Map<String, Long> sessions = new HashMap<>();
    /** Config type (UpdateRecord.TYPE_*) to the time its data last changed. */
    public final transient Map<String, Long> configTimes = new HashMap<>();
    /** User id to plugin key to its unread count. */
    public final transient Map<Long, Map<String, Count>> counts = new HashMap<>();
    public final transient Map<Long, Verification> verifications = new HashMap<>();
    public final transient List<Flower> flowers = new ArrayList<>();
    /** User id to the lecture ids played, the latest first. */
    public final transient Map<Long, List<Long>> lectureHistory = new HashMap<>();
    /** User id to the lecture ids favourited, the latest first. */
    public final transient Map<Long, List<Long>> lectureFavorites = new HashMap<>();
    /** Posts, newest first. */
    public final transient List<Post> posts = new ArrayList<>();
    /** User id to the messages about that user's posts, newest first. */
    public final transient Map<Long, List<Message>> messages = new HashMap<>();
    /** "classId@week start" to the children whose parents asked for that week's plan, one entry an ask. */
    public final transient Map<String, List<Long>> planAsks = new HashMap<>();
    /** Plan id to the children whose parents have read it. */
    public final transient Map<Long, List<Long>> planReads = new HashMap<>();
    /** "planId@classId" to the messages left on that plan's board. */
    public final transient Map<String, List<com.qualatec.thrift.feed.Comment>> planMessages = new HashMap<>();
    public final transient List<SignRecord> signLogs = new ArrayList<>();
    private static long lastId = 100000;

    public static Store load() {
        Store store = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), Store.class);
        for (Account account : store.accounts) {
            account.password = CryptoUtil.encrypt(account.password);
            account.currentUserId = account.users.get(0).id;
            for (User user : account.users) {
                user.account = account;
                store.users.put(user.id, user);
            }
        }
        store.configTimes.put(UpdateRecord.TYPE_ADDRESS_BOOK, store.createTime);
        store.configTimes.put(UpdateRecord.TYPE_CLASS_INFO, store.createTime);
        return store;
    }

    public Account account(String name) {
        for (Account account : accounts) {
            if (account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    public Child child(long id) {
        for (Child child : children) {
            if (child.id == id) {
                return child;
            }
        }
        return null;
    }

    /** A fresh id for anything clients create, never reused by another server in this process. */
    public long nextId() {
        return ++lastId;
    }

    /** Records a sign-in or sign-out of the user (a child or a teacher). */
    public SignRecord sign(long userId, SignOperation op, long time) {
        SignRecord record = new SignRecord();
        record.id = nextId();
        record.userId = userId;
        record.op = op;
        record.time = time;
        signLogs.add(record);
        return record;
    }

    /** A new session token for the user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        return token;
    }

    public User sessionUser(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public void touch(String configType) {
        configTimes.put(configType, System.currentTimeMillis());
    }

    /** The director's are all classes, a teacher's those taught, a parent's the child's. */
    public List<Clazz> classesOf(User user) {
        List<Clazz> result = new ArrayList<>();
        Child child = child(user.childId);
        for (Clazz clazz : classes) {
            if (user.role == UserRole.SchoolManager || user.classIds.contains(clazz.id)
                    || child != null && child.classId == clazz.id) {
                result.add(clazz);
            }
        }
        return result;
    }

    /** The teachers and parents of a class. */
    public List<User> usersOf(Clazz clazz) {
        List<User> result = new ArrayList<>();
        for (User user : users.values()) {
            Child child = child(user.childId);
            if (user.classIds.contains(clazz.id) || child != null && child.classId == clazz.id) {
                result.add(user);
            }
        }
        return result;
    }

    public List<Group> groupsOf(User user) {
        List<Group> result = new ArrayList<>();
        for (Group group : groups) {
            if (user.role == UserRole.SchoolManager || group.members.contains(user.id)) {
                result.add(group);
            }
        }
        return result;
    }

    public String classNames(User user) {
        StringBuilder names = new StringBuilder();
        for (Clazz clazz : classesOf(user)) {
            names.append(names.length() == 0 ? "" : ",").append(clazz.name);
        }
        return names.toString();
    }

    public UserBaseInfo baseInfo(User user) {
        UserBaseInfo info = new UserBaseInfo();
        info.userId = user.id;
        info.accountName = user.account.name;
        info.name = user.name;
        info.avatarUrl = user.avatar;
        info.gender = user.gender;
        info.role = user.role;
        info.createTime = createTime;
        info.tel = user.account.name;
        return info;
    }

    public UserInfoV1 userInfo(User user) {
        UserInfoV1 info = new UserInfoV1();
        info.setUser(baseInfo(user));
        info.setSchoolId(schoolId);
        info.setSchoolName(schoolName);
        info.setClassNames(classNames(user));
        Child child = child(user.childId);
        info.setFamilyId(child == null ? -1L : child.id);
        info.setFamilyName(child == null ? "" : child.name);
        return info;
    }

    public ClassInfo classInfo(Clazz clazz) {
        ClassInfo info = new ClassInfo();
        info.classId = clazz.id;
        info.className = clazz.name;
        info.studentList = new ArrayList<>();
        for (Child child : children) {
            if (child.classId == clazz.id) {
                UserBaseInfo base = new UserBaseInfo();
                base.userId = child.id;
                base.name = child.name;
                base.gender = child.gender;
                base.role = UserRole.Student;
                base.createTime = createTime;
                info.studentList.add(new Student().setUserInfo(base).setClassId(clazz.id));
            }
        }
        return info;
    }

    public GroupInfo groupInfo(Group group) {
        GroupInfo info = new GroupInfo(group.id, group.type, group.name);
        info.setUserList(new ArrayList<UserBaseInfo>());
        for (long id : group.members) {
            info.getUserList().add(baseInfo(users.get(id)));
        }
        info.setUserCount(group.members.size());
        return info;
    }

    /** The user's unread counts by plugin key; modules add to them, ClearUserCountReq empties one. */
    public Map<String, Count> countsOf(User user) {
        Map<String, Count> result = counts.get(user.id);
        if (result == null) {
            result = new HashMap<>();
            counts.put(user.id, result);
        }
        return result;
    }

    /** Monday 00:00 of the week {@code offset} weeks after the one holding {@code time}. */
    public static long weekStart(long time, int offset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        c.add(Calendar.WEEK_OF_YEAR, offset);
        return c.getTimeInMillis();
    }
}

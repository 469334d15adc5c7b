// Stand-in for the app's backend server: the account and config commands.
package stubserver;

import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.thrift.account.ChangeUserInfoReq;
import com.qualatec.thrift.account.ChangeUserInfoRsp;
import com.qualatec.thrift.account.CheckUpdateReq;
import com.qualatec.thrift.account.CheckUpdateRsp;
import com.qualatec.thrift.account.GetUserInfoByIdReq;
import com.qualatec.thrift.account.GetUserInfoByIdRsp;
import com.qualatec.thrift.account.LoginExt;
import com.qualatec.thrift.account.LoginReq;
import com.qualatec.thrift.account.LoginRsp;
import com.qualatec.thrift.account.SwitchUserReq;
import com.qualatec.thrift.account.SwitchUserRsp;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.account.VerifyType;
import com.qualatec.thrift.addrbook.AddressBook;
import com.qualatec.thrift.addrbook.GetAddressBookReq;
import com.qualatec.thrift.addrbook.GetAddressBookRsp;
import com.qualatec.thrift.addrbook.Group;
import com.qualatec.thrift.addrbook.Person;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GetClassListReq;
import com.qualatec.thrift.classinfo.GetClassListRsp;
import com.qualatec.thrift.classinfo.GetGroupListReq;
import com.qualatec.thrift.classinfo.GetGroupListRsp;
import com.qualatec.thrift.classinfo.GroupInfo;
import com.qualatec.thrift.common.CheckVerifyCodeReq;
import com.qualatec.thrift.common.CheckVerifyCodeRsp;
import com.qualatec.thrift.common.ClearUserCountReq;
import com.qualatec.thrift.common.ClearUserCountRsp;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.common.GetPluginListReq;
import com.qualatec.thrift.common.GetPluginListRsp;
import com.qualatec.thrift.common.GetSyncCountReq;
import com.qualatec.thrift.common.GetSyncCountRsp;
import com.qualatec.thrift.common.Plugin;
import com.qualatec.thrift.common.ReportPushInfoReq;
import com.qualatec.thrift.common.ReportPushInfoRsp;
import com.qualatec.thrift.common.SendSMSVerifyCodeReq;
import com.qualatec.thrift.common.SendSMSVerifyCodeRsp;
import com.qualatec.thrift.common.SyncPush;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountCommands {

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        server.on(LoginReq.class, (call, req) -> {
            Store.Account account = store.account(req.userName);
            if (account == null) {
                throw new CommonException(ErrorCode2.User_NotExist, "用户不存在");
            }
            if (!account.password.equals(req.password)) {
                throw new CommonException(ErrorCode2.Pwd_Error, "密码错误");
            }
            Store.User user = store.users.get(account.currentUserId);
            List<UserInfoV1> userList = new ArrayList<>();
            for (Store.User each : account.users) {
                userList.add(store.userInfo(each));
            }
            LoginExt ext = new LoginExt();
            ext.userList = userList;
            LoginRsp rsp = new LoginRsp();
            rsp.token = store.login(user);
            rsp.refreshToken = UUID.randomUUID().toString();
            rsp.loginUserId = user.id;
            rsp.isFirstLogin = account.firstLogin;
            rsp.extraData = ThriftSerializer.serialize(ext);
            return rsp;
        });

        server.on(SwitchUserReq.class, (call, req) -> {
            Store.User target = store.users.get(req.userId);
            if (target == null || target.account != call.user().account) {
                throw new CommonException(ErrorCode2.SwitchUserRole_Error, "无法切换到该用户");
            }
            target.account.currentUserId = target.id;
            SwitchUserRsp rsp = new SwitchUserRsp();
            rsp.userId = target.id;
            rsp.token = store.login(target);
            rsp.refreshToken = UUID.randomUUID().toString();
            return rsp;
        });

        server.on(GetUserInfoByIdReq.class, (call, req) -> {
            call.user();
            Store.User user = store.users.get(req.userId);
            if (user == null) {
                throw new CommonException(ErrorCode2.User_NotExist, "用户不存在");
            }
            GetUserInfoByIdRsp rsp = new GetUserInfoByIdRsp();
            rsp.userInfo = store.baseInfo(user);
            return rsp;
        });

        // account carries the new value (password digest or avatar URL), verifyCode the old
        // password digest (a reset: the SMS code), userId the SMS action of a reset.
        server.on(ChangeUserInfoReq.class, (call, req) -> {
            if (req.verifyType == VerifyType.Avatar) {
                call.user().avatar = req.account;
                store.touch(UpdateRecord.TYPE_ADDRESS_BOOK);
                // The staff groups carry their members' avatars.
                store.touch(UpdateRecord.TYPE_CLASS_INFO);
                return new ChangeUserInfoRsp();
            }
            Store.Account account;
            if (req.verifyType == VerifyType.PasswordSMS) {
                Store.Verification verification = store.verifications.remove(req.userId);
                if (verification == null || !verification.checked || !verification.code.equals(req.verifyCode)) {
                    throw new CommonException(ErrorCode2.Verif_Error, "验证码错误");
                }
                account = store.account(verification.phone);
            } else {
                account = call.user().account;
                if (!account.password.equals(req.verifyCode)) {
                    throw new CommonException(ErrorCode2.Pwd_Error, "原密码错误");
                }
            }
            account.password = req.account;
            account.firstLogin = false;
            return new ChangeUserInfoRsp();
        });

        server.on(SendSMSVerifyCodeReq.class, (call, req) -> {
            if (store.account(req.getPhoneNumber()) == null) {
                throw new CommonException(ErrorCode2.User_NotExist, "用户不存在");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            long actionId = store.nextId();
            store.verifications.put(actionId, new Store.Verification(req.getPhoneNumber(), code,
                    System.currentTimeMillis() + CODE_LIFETIME_MS));
            // In this stub the code is only printed to the server's console, so whoever tests a
            // reset reads it from there.
            System.out.println("SMS to " + req.getPhoneNumber() + ": verification code " + code);
            return new SendSMSVerifyCodeRsp().setActionId(actionId);
        });

        // phone carries the action id that SendSMSVerifyCodeRsp returned.
        server.on(CheckVerifyCodeReq.class, (call, req) -> {
            Store.Verification verification = store.verifications.get(req.phone);
            if (verification == null || !verification.code.equals(req.verifyCode)) {
                throw new CommonException(ErrorCode2.Verif_Error, "验证码错误");
            }
            if (verification.expires < System.currentTimeMillis()) {
                throw new CommonException(ErrorCode2.VerifCode_Expire, "验证码已过期");
            }
            verification.checked = true;
            return new CheckVerifyCodeRsp();
        });

        // Answers the types whose data changed after the time the client holds.
        server.on(CheckUpdateReq.class, (call, req) -> {
            call.user();
            CheckUpdateRsp rsp = new CheckUpdateRsp();
            rsp.checkConfigs = new HashMap<>();
            for (Map.Entry<String, Long> entry : req.checkConfigs.entrySet()) {
                Long time = store.configTimes.get(entry.getKey());
                if (time != null && time > entry.getValue()) {
                    rsp.checkConfigs.put(entry.getKey(), time);
                }
            }
            return rsp;
        });

        // A group of staff, then one per class of the user with its parents.
        server.on(GetAddressBookReq.class, (call, req) -> {
            Store.User user = call.user();
            List<Group> groups = new ArrayList<>();
            List<Person> staff = new ArrayList<>();
            for (Store.User each : store.users.values()) {
                if (each.childId == 0 && each != user) {
                    staff.add(person(store, each));
                }
            }
            groups.add(group("老师", staff));
            for (Store.Clazz clazz : store.classesOf(user)) {
                List<Person> parents = new ArrayList<>();
                for (Store.User each : store.usersOf(clazz)) {
                    if (each.childId != 0 && each != user) {
                        parents.add(person(store, each));
                    }
                }
                groups.add(group(clazz.name, parents));
            }
            GetAddressBookRsp rsp = new GetAddressBookRsp();
            rsp.addressBook = new AddressBook().setGroupList(groups);
            return rsp;
        });

        server.on(GetGroupListReq.class, (call, req) -> {
            Store.User user = call.user();
            List<ClassInfo> classes = new ArrayList<>();
            for (Store.Clazz clazz : store.classesOf(user)) {
                classes.add(store.classInfo(clazz));
            }
            List<GroupInfo> groups = new ArrayList<>();
            for (Store.Group group : store.groupsOf(user)) {
                groups.add(store.groupInfo(group));
            }
            return new GetGroupListRsp().setClassList(classes).setGroupList(groups);
        });

        server.on(GetClassListReq.class, (call, req) -> {
            List<ClassInfo> classes = new ArrayList<>();
            for (Store.Clazz clazz : store.classesOf(call.user())) {
                if (req.classId == 0 || req.classId == clazz.id) {
                    classes.add(store.classInfo(clazz));
                }
            }
            return new GetClassListRsp().setClassList(classes);
        });

        server.on(GetPluginListReq.class, (call, req) -> {
            Store.User user = call.user();
            List<Plugin> plugins = new ArrayList<>();
            for (String key : store.plugins.get(user.role)) {
                plugins.add(plugin(store, key, store.countsOf(user).get(key)));
            }
            return new GetPluginListRsp().setPluginList(plugins);
        });

        server.on(ClearUserCountReq.class, (call, req) -> {
            store.countsOf(call.user()).remove(req.countType);
            return new ClearUserCountRsp();
        });

        server.on(GetSyncCountReq.class, (call, req) -> {
            GetSyncCountRsp rsp = new GetSyncCountRsp();
            rsp.syncPushList = new ArrayList<>();
            for (Map.Entry<String, Count> entry : store.countsOf(call.user()).entrySet()) {
                SyncPush push = new SyncPush();
                push.pushType = entry.getKey();
                push.data = ThriftSerializer.serialize(plugin(store, entry.getKey(), entry.getValue()));
                rsp.syncPushList.add(push);
            }
            return rsp;
        });

        server.on(ReportPushInfoReq.class, (call, req) -> {
            call.user().pushClientId = req.clientId;
            return new ReportPushInfoRsp();
        });
    }

    private static Person person(Store store, Store.User user) {
        Person person = new Person();
        person.userId = user.id;
        person.name = user.name;
        person.avatarUrl = user.avatar;
        person.tel = user.account.name;
        person.note = store.classNames(user);
        person.role = user.role;
        person.createTime = store.createTime;
        return person;
    }

    private static Group group(String name, List<Person> persons) {
        Group group = new Group();
        group.groupName = name;
        group.personList = persons;
        return group;
    }

    private static Plugin plugin(Store store, String key, Count count) {
        Plugin plugin = new Plugin();
        plugin.setPluginName(key);
        plugin.setTitle(store.pluginTitles.get(key));
        plugin.setIconUrl("");
        plugin.setNewMsgCount(count);
        return plugin;
    }
}

/*
 * Indexes the current account's class list by class id and its students by user id; the list
 * itself stays on the account's UserInfoBundle. setClassInfos stores a new list, rebuilds both
 * maps and saves the account. The map getters rebuild from the stored list whenever their own map
 * is empty. The getters that return lists read the account directly and skip the maps.
 */
package com.qualatec.iyaya.config.item;

import com.qualatec.logging.LogGate;
import com.qualatec.logging.Logger;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.Student;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassInfoCache {
    private static final String LOG_TAG = ClassInfoCache.class.getSimpleName();
    private static volatile ClassInfoCache instance;

    /**
     * setClassInfos clears and refills both maps together.
     */
    private Map<Long, ClassInfo> classMap;
    private Map<Long, Student> studentMap;

    private ClassInfoCache() {
        studentMap = new HashMap<Long, Student>();
        classMap = new HashMap<Long, ClassInfo>();
    }

    public static ClassInfoCache getInstance() {
        if (instance == null) {
            synchronized (ClassInfoCache.class) {
                if (instance == null) {
                    instance = new ClassInfoCache();
                }
            }
        }

        return instance;
    }

    public void setClassInfos(List<ClassInfo> classInfos) {
        LogGate.debug(ConfigUpdater.TAG, "setClassInfo:" + classInfos);
        // A null list, or a reply after logout, changes nothing. Otherwise the list is stored on the
        // current account, both indexes are rebuilt from scratch and the account is saved.
        UserInfoBundle bundle = AccountManager.getInstance().getCurrentUserInfo();
        if (classInfos != null && bundle != null) {
            bundle.classInfos = classInfos;
            clear();
            indexStudents(bundle);
            AccountManager.getInstance().saveCurrentAccount();
        }
    }

    public Map<Long, ClassInfo> getClassMap() {
        // A lazy rebuild: after a restart the maps start empty and are refilled from the saved
        // list. With no stored list an empty map comes back, and each rebuild saves the account
        // again.
        if(classMap.isEmpty()) {
            setClassInfos(getClassInfos());
        }
        return classMap;
    }

    public Map<Long, Student> getStudentMap() {
        // Only this map is checked, so if the account's classes list no students it stays empty,
        // and every call rebuilds both maps and saves the account.
        if(studentMap.isEmpty()) {
            setClassInfos(getClassInfos());
        }
        return studentMap;
    }

    public void clear() {
        studentMap.clear();
        classMap.clear();
    }

    private void indexStudents(UserInfoBundle bundle) {
        for (ClassInfo classInfo : bundle.classInfos) {
            if (classInfo.getStudentList() != null) {
                for (Student student : classInfo.getStudentList()) {
                    // A student in two classes is kept once, from the later class in list order.
                    studentMap.put(student.userInfo.getUserId(), student);
                }
            } else {
                Logger.error(LOG_TAG, "class has no students!!");
            }
            // A class is indexed even when it has no student list.
            classMap.put(classInfo.classId, classInfo);
        }
    }

    public List<ClassInfo> getClassInfos() {
        UserInfoBundle accountInfo = AccountManager.getInstance().getCurrentUserInfo();
        // Returns the account's own list object; null when no user info or no list is stored.
        if(accountInfo != null && accountInfo.classInfos != null) {
            return accountInfo.classInfos;
        }
        return null;
    }

    public ArrayList<Long> getClassIds() {
        ArrayList<Long> classIds = new ArrayList<Long>();
        // Reads the account list rather than classMap, so no rebuild happens; with no classes the
        // result is empty, not null.
        if (EmptyUtils.isNotEmpty(getClassInfos())) {
            for (ClassInfo classInfo : getClassInfos()) {
                classIds.add(classInfo.classId);
            }
        }
        return classIds;
    }

    public ArrayList<String> getClassNames() {
        ArrayList<String> classNames = new ArrayList<String>();
        if (EmptyUtils.isNotEmpty(getClassInfos())) {
            for (ClassInfo classInfo : getClassInfos()) {
                classNames.add(classInfo.className);
            }
        }
        return classNames;
    }

    public ClassInfo getClassInfo(long classId) {
        return getClassMap().get(classId);
    }

    public List<Student> getStudents(long classId) {
        // Null both for an unknown class and for a class without a student list.
        return getClassInfo(classId) != null ? getClassInfo(classId).getStudentList() : null;
    }

    public List<UserBaseInfo> getUserInfos(long classId) {
        List<UserBaseInfo> userInfos = null;
        List<Student> students = getStudents(classId);
        // A missing class or an empty student list gives null, not an empty list; otherwise the
        // user infos follow student order.
        if(students != null && students.size() > 0) {
            userInfos = new ArrayList<UserBaseInfo>(students.size());
            for(Student student : students) {
                userInfos.add(student.getUserInfo());
            }
        }
        return userInfos;
    }

    public Student getStudent(long studentId) {
        // The key is the user id from the student's userInfo, as indexStudents sets it.
        return getStudentMap().get(studentId);
    }
}

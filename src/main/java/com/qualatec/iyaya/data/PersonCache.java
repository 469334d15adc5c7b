/*
 * Keeps person records for the current user in two in-memory indexes, one by group name and one by
 * user id, backed by the PersonBean table of the per-user database. replaceGroups is the write
 * path: it clears both indexes, refills them through setGroups and then saves every person.
 * Single-person lookups read the id index first and fall back to a database query by id. Group
 * lookups use memory only when it holds at least one group, and otherwise group the table by
 * groupName. Rows read from the database on a miss are not added back to either index.
 */
package com.qualatec.iyaya.data;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonCache{

    private static final String TAG = DataStore.class.getSimpleName();

    private BaseDao<PersonBean, Long> personDao = new BaseDao<PersonBean, Long>();

    /**
     * Insertion ordered, so groups come back in the order the caller supplied them.
     */
    private Map<String, List<PersonBean>> groupedPersons = new LinkedHashMap<String, List<PersonBean>>();

    /**
     * Keys are the decimal text of userId, e.g. 42 becomes "42", which matches the string ids
     * taken by getPersons.
     */
    private Map<String, PersonBean> personsByUserId = new HashMap<String, PersonBean>();


    private static volatile PersonCache instance = null;
    private PersonCache() {
    }
    public static PersonCache getInstance() {
        if (instance == null) {
            synchronized (PersonCache.class) {
                if (instance == null) {
                    instance = new PersonCache();
                }
            }
        }
        return instance;
    }

    public void replaceGroups(Map<String, List<PersonBean>> groups){
        // Copied first because groupedPersons holds the very map passed to an earlier setGroups;
        // if the caller passes that map again, clearCache would otherwise empty the input before
        // it is read.
        groups = new LinkedHashMap<String, List<PersonBean>>(groups);
        clearCache();
        setGroups(groups);
        for (Map.Entry<String, List<PersonBean>> entry : groups.entrySet()) {
            List<PersonBean> persons = entry.getValue();
            // Memory is updated before the rows are saved, so the cache already holds the new
            // groups while the saves run.
            personDao.saveOrUpdateAll(PersonBean.class, persons);
        }
    }

    public PersonBean getPerson(long userId) {
        PersonBean person = null;
        if (personsByUserId.containsKey("" + userId)){
            person = personsByUserId.get("" + userId);
        }
        else{
            person = personDao.queryForId(PersonBean.class, userId);
        }
        return person;
    }

    public String getDisplayName(String userId){
        // An unknown or unparsable id falls back to the id itself, e.g. "123" with no match
        // returns "123".
        String name = userId;
        PersonBean person = findPerson(userId);
        if (!EmptyUtils.isNull(person)) {
            name = person.name;
        }
        return name;
    }

    public String getAvatarUrl(String userId){
        // Empty string, not null, when no person is found.
        String avatarUrl = "";
        PersonBean person = findPerson(userId);
        if (!EmptyUtils.isNull(person)) {
            avatarUrl = person.avatarUrl;
        }
        return avatarUrl;
    }

    public PersonBean findPerson(String userId){
        PersonBean person = null;
        try {
            if (EmptyUtils.isNotEmpty(userId)) {
                // A non-numeric id such as "abc" makes Long.valueOf throw, and the catch turns
                // that into a null result; null or empty ids skip the lookup.
                long uid = Long.valueOf(userId);
                person = getPerson(uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return person;
    }

    /**
     * Results follow the order of ids and skip ids with no match; an exception, such as a
     * non-numeric id, stops the loop and returns what was collected so far.
     */
    public List<PersonBean> getPersons(List<String> ids) {
        List<PersonBean> persons = new ArrayList<PersonBean>();
        try {
            // 优先从内存获取Person
            for (String userId : ids) {
                PersonBean pb = null;
                if (personsByUserId.containsKey(userId)) {
                    pb = personsByUserId.get(userId);
                } else {
                    pb = personDao.queryForId(PersonBean.class, Long.parseLong(userId));
                }
                if (pb != null) {
                    persons.add(pb);
                }
            }
        } catch (Exception e) {
            LogGate.error(TAG, "获取群组信息失败！");
            e.printStackTrace();
        }
        return persons;
    }

    public Map<String, List<PersonBean>> getGroupedPersons() {
        // 优先从内存获取
        if (groupedPersons != null && !groupedPersons.isEmpty()) {
            return groupedPersons;
        }

        Map<String, List<PersonBean>> groups = new LinkedHashMap<String, List<PersonBean>>();
        try {
            Dao<PersonBean, Integer> dao = UserDatabaseHelper.getHelper().getDao(PersonBean.class);
            QueryBuilder<PersonBean, Integer> qb = dao.queryBuilder();
            // 从DB获取
            qb.groupBy("groupName");
            // Grouping by groupName and selecting only that column yields one partly filled row
            // per distinct group name; each name then loads that group's full rows through
            // queryForEq.
            qb.selectColumns("groupName");
            List<PersonBean> dbp = qb.query();

            for (PersonBean pb : dbp) {
                List<PersonBean> classInfo = personDao.queryForEq(PersonBean.class,"groupName",
                        pb.groupName);
                groups.put(pb.groupName, classInfo);
            }
        } catch (SQLException e) {
            LogGate.error(TAG, "查询PersonBean数据库失败！");
            e.printStackTrace();
        }
        return groups;
    }

    public List<String> getGroupNames() {
        List<String> result = new ArrayList<String>();
        // 优先从内存获取
        if (groupedPersons != null && !groupedPersons.isEmpty()) {
            for (String groupName : groupedPersons.keySet()) {
                result.add(groupName);
            }
        } else {
            try {
                Dao<PersonBean, Integer> dao = UserDatabaseHelper.getHelper().getDao(PersonBean.class);
                QueryBuilder<PersonBean, Integer> qb = dao.queryBuilder();
                // 从DB获取
                qb.groupBy("groupName");
                qb.selectColumns("groupName");
                // false sorts descending, so the database path returns names Z to A, while the
                // memory path keeps insertion order.
                qb.orderBy("groupName", false);
                List<PersonBean> dbp = qb.query();
                for (PersonBean pb : dbp) {
                    result.add(pb.groupName);
                }
            } catch (SQLException e) {
                LogGate.error(TAG, "查询PersonBean数据库失败！");
                e.printStackTrace();
            }
        }
        return result;
    }

    public int deleteStoredPersons() {
        // Removes stored rows only; both in-memory indexes keep their entries.
        return personDao.deleteAll(PersonBean.class);
    }

    public int getCachedCount() {
        // Counts database rows, which can differ from what the in-memory indexes hold.
        return personDao.countOf(PersonBean.class);
    }

    public int updatePerson(PersonBean pb) {
        // Only imageList is copied into the cached instance; other changed fields reach the
        // database, but the cached object keeps its old values.
        if(personsByUserId.containsKey(String.valueOf(pb.userId))){
            PersonBean pb2 = personsByUserId.get(String.valueOf(pb.userId));
            pb2.imageList = pb.imageList;
        }
        return personDao.update(pb);
    }

    /**
     * Stores the given map by reference and adds its members to the id index without clearing it
     * first, so ids from earlier calls stay unless clearCache ran; a user listed in two groups
     * maps to the object seen last.
     */
    public void setGroups(Map<String, List<PersonBean>> groups) {
        groupedPersons = groups;
        Iterator<Map.Entry<String, List<PersonBean>>> iter = groupedPersons.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, List<PersonBean>> entry = iter.next();
            for (PersonBean member : entry.getValue()) {
                personsByUserId.put("" + member.userId, member);
            }
        }
    }

    /**
     * Empties both indexes in place, including the map last passed to setGroups; the database is
     * not touched.
     */
    public void clearCache() {
        personsByUserId.clear();
        groupedPersons.clear();
    }
}

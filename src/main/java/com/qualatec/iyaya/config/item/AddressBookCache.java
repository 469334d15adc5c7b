/*
 * Keeps the address book as PersonBean rows in the database and mirrors the last saved copy in two
 * in-memory maps: people by user id string, and person lists by group name. save replaces both the
 * table and the cache from a server reply. Lookups try the cache first and fall back to the
 * database on a miss or when the cache is empty. Only save fills the cache.
 */
package com.qualatec.iyaya.config.item;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.data.BaseDao;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.thrift.addrbook.AddressBook;
import com.qualatec.thrift.addrbook.GetAddressBookRsp;
import com.qualatec.thrift.addrbook.Group;
import com.qualatec.thrift.addrbook.Person;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressBookCache {
    private static final String LOG_TAG = DataStore.class.getSimpleName();
    private static volatile AddressBookCache instance = null;
    private BaseDao<PersonBean, Long> dao;
    /**
     * Insertion-ordered, so groups keep the server's order; after a save it is the very map that
     * save built.
     */
    private Map<String, List<PersonBean>> groupMap;
    /**
     * Keyed by the decimal string of userId, so 1001 is stored under "1001".
     */
    private Map<String, PersonBean> personMap;

    private AddressBookCache(){
        dao = new BaseDao<PersonBean, Long>();
        groupMap = new LinkedHashMap<String, List<PersonBean>>();
        personMap = new HashMap<String, PersonBean>();
    }

    public static AddressBookCache getInstance(){
        if (instance == null){
            synchronized (AddressBookCache.class) {
                if (instance == null){
                    instance = new AddressBookCache();
                }
            }
        }

        return instance;
    }

    /**
     * 保存通讯录
     *
     * @param rsp 服务器返回的通讯录对象
     */
    public void save(GetAddressBookRsp rsp){
        Map<String, List<PersonBean>> groups = null;
        try {
            //首先判断数据库是否正常
            int count = getInstance().deleteStoredPersons();
            // The delete count gates the rest: -1 stops the save and leaves the cache as it was,
            // and any other count lets the new contents be built and stored.
            if (count != -1) {
                //再将PersonBean对象保存至数据库的表中
                groups = new LinkedHashMap<String, List<PersonBean>>();
                AddressBook addressBook = rsp.getAddressBook();
                // A reply with no address book still reaches saveGroups with an empty map, which
                // empties the cache.
                if (addressBook != null){
                    for (Group group : addressBook.getGroupList()) {
                        List<PersonBean> persons = new ArrayList<PersonBean>();
                        for (Person person : group.getPersonList()) {
                            PersonBean bean = new PersonBean();
                            bean.groupName = group.getGroupName();
                            bean.avatarUrl = person.getAvatarUrl();
                            bean.name = person.getName();
                            bean.tel = person.getTel();
                            bean.note = person.getNote();
                            bean.userId = person.getUserId();
                            bean.createTime = person.getCreateTime();
                            bean.role = person.getRole();

                            persons.add(bean);
                        }
                        // A repeated group name replaces the earlier group's list.
                        groups.put(group.getGroupName(), persons);
                    }
                }
                saveGroups(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将PersonBean对象保存至数据库的表中
     *
     * @param groups 分组对象
     */
    private void saveGroups(final Map<String, List<PersonBean>> groups){
        // The old cache is cleared first, so people missing from the new reply disappear from
        // memory; the rows are written afterwards, one group at a time.
        clearCache();

        cacheGroups(groups);

        for (Map.Entry<String, List<PersonBean>> entry : groups.entrySet()){
            List<PersonBean> persons = entry.getValue();
            dao.saveOrUpdateAll(PersonBean.class, persons);
        }
    }

    private void cacheGroups(Map<String, List<PersonBean>> groups) {
        groupMap = groups;
        Iterator iter = groupMap.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();

            List<PersonBean> persons = (List<PersonBean>)entry.getValue();
            for (PersonBean person : persons) {
                // A user listed in several groups keeps the bean from the last group, while each
                // group's list still holds its own bean.
                personMap.put(""+person.userId, person);
            }
        }
    }

    public void clearCache() {
        personMap.clear();
        groupMap.clear();
    }

    /**
     * 根据传入的userId获取PersonBean对象（从缓存或从数据库）
     */
    public PersonBean getPerson(long id) {
        // The id is turned into the cache's string form; a miss queries the table by id.
        if (personMap.containsKey("" + id)) {
            return personMap.get("" + id);
        } else {
            return dao.queryForId(PersonBean.class, id);
        }
    }

    public String getName(String userId) {
        PersonBean person = getInstance().findPerson(userId);
        // Falls back to the userId string itself when no person is found.
        String userName = !EmptyUtils.isNull(person) ? person.name : userId;
        return userName;
    }

    public String getAvatarUrl(String userId) {
        PersonBean person = getInstance().findPerson(userId);
        // An empty string, not null, when no person is found.
        String avatarUrl = "";
        if (!EmptyUtils.isNull(person)) {
            avatarUrl = person.avatarUrl;
        }
        return avatarUrl;
    }

    public PersonBean findPerson(String userId) {
        PersonBean person = null;
        try {
            // An id that EmptyUtils treats as empty skips the lookup. A non-numeric id makes
            // Long.valueOf throw, and the exception is caught here. Both cases give null.
            if (EmptyUtils.isNotEmpty(userId)) {
                person = getPerson(Long.valueOf(userId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return person;
    }

    public List<PersonBean> getPersons(List<String> userIds) {
        List<PersonBean> list = new ArrayList<PersonBean>();
        try {
            for (String id : userIds) {
                PersonBean bean;
                // Ids are used as cache keys exactly as given: "01001" misses the cache, then
                // parses to 1001 for the database lookup.
                if (personMap.containsKey(id)) {
                    bean = personMap.get(id);
                } else {
                    bean = dao.queryForId(PersonBean.class, Long.parseLong(id));
                }
                // Unknown ids are skipped, so the result can be shorter than the input.
                if(bean!=null){
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            // One bad id, such as a non-numeric one, ends the loop; beans found before it are
            // still returned.
            LogGate.error(LOG_TAG, "获取群组信息失败！");
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取本地数据库的所有分组数据
     *
     * @return 返回分组信息列表
     */
    public Map<String, List<PersonBean>> getGroupMap() {
        // The result read from the database is not stored in groupMap, so each call made while the
        // cache is empty queries again and returns a new map.
        if (groupMap == null || groupMap.isEmpty()){
            Map<String, List<PersonBean>> groups = new LinkedHashMap<String, List<PersonBean>>();
            try {
                Dao<PersonBean, Long> personDao = UserDatabaseHelper.getHelper().getDao(PersonBean.class);
                // One row for each distinct groupName, with only that column selected; a second
                // query for each group then loads its members.
                QueryBuilder<PersonBean, Long> builder = personDao.queryBuilder().groupBy("groupName").selectColumns("groupName");
                List<PersonBean> bs = builder.query();
                for (PersonBean bean : bs) {
                    List<PersonBean> list =  dao.queryForEq(PersonBean.class, "groupName", bean.groupName);
                    groups.put(bean.groupName, list);
                }
            } catch (SQLException e) {
                LogGate.error(LOG_TAG, "查询PersonBean数据库失败！");
                e.printStackTrace();
            }
            return groups;
        }

        return groupMap;
    }

    /**
     * 获取所有分组名
     *
     * @return 返回分组名称列表
     */
    public List<String> getGroupNames() {
        List<String> groups = new ArrayList<String>();
        if (groupMap == null || groupMap.isEmpty()){
            try {
                Dao<PersonBean, Long> personDao = UserDatabaseHelper.getHelper().getDao(PersonBean.class);
                // The database path lists names in descending order (ascending is false), while
                // the cache path keeps the server's order.
                QueryBuilder<PersonBean, Long> builder = personDao.queryBuilder().groupBy("groupName").selectColumns("groupName").orderBy("groupName", false);
                List<PersonBean> bs = builder.query();
                for (PersonBean bean : bs){
                    groups.add(bean.groupName);
                }
            } catch (SQLException e) {
                LogGate.error(LOG_TAG, "查询PersonBean数据库失败！");
                e.printStackTrace();
            }
        } else {
            for (String group : groupMap.keySet()){
                groups.add(group);
            }
        }

        return groups;
    }

    public int deleteStoredPersons() {
        // save depends on this result: -1 stops the save.
        return dao.deleteAll(PersonBean.class);
    }

    /**
     * 获取数据库中PersonBean表的数据条目数
     *
     * @return 返回数据条目数
     */
    public int countAllPersons() {
        return dao.countOf(PersonBean.class);
    }

    public int updatePerson(PersonBean person) {
        // Only imageList is copied into the cached bean, and its other fields keep their cached
        // values; the database row gets the whole given bean.
        if (personMap.containsKey(String.valueOf(person.userId))){
            PersonBean cachedPerson = personMap.get(String.valueOf(person.userId));
            cachedPerson.imageList = person.imageList;
        }
        return dao.update(person);
    }
}

/*
 * Saves and restores a serialized CommonPageContext per page and per user, in one row whose key is
 * the page id joined to the user id with an underscore. The public save only writes while a user
 * is logged in and uses that user's id, and restorePageContext must be given the same page id and
 * user id to find the row again. The string constants are fixed identifiers offered for use as
 * page ids.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.thrift.common.CommonPageContext;

import java.sql.SQLException;

@DatabaseTable(tableName = "CommonPageContextBean")
public class CommonPageContextBean {

    private static final String TAG = CommonPageContextBean.class.getSimpleName();

    public static final String CONTEXT_NOTIFY = "notify";
    public static final String CONTEXT_GROW_RECORD = "growRecord";
    public static final String CONTEXT_REPORT = "report";
    public static final String CONTEXT_EXAM = "exam";
    public static final String CONTEXT_HOMEWORK = "homework";
    public static final String CONTEXT_FEED = "feed";
    public static final String CONTEXT_FLOWERLISTPARENT = "flowerList";
    public static final String CONTEXT_AMUSEMENT = "amusement";
    public static final String POINT_CARD = "pointCard";
    public static final String CONTEXT_AMUSEMENT_FEED = "amusementFeed";
    public static final String CONTEXT_MY_FEED = "myFeed";

    public CommonPageContextBean() {
    }

    public CommonPageContextBean(String id, CommonPageContext context) {
        this.id = id;
        this.context = context;
    }

    /**
     * Composite key of the form pageId_userId; for page "feed" and user 42 it is "feed_42".
     */
    @DatabaseField(columnName = "id", id = true)
    public String id;

    @DatabaseField(columnName = "context", dataType = DataType.SERIALIZABLE)
    public CommonPageContext context;

    /**
     * Builds the same key that the save methods write, then looks it up. It returns null both when
     * no row exists and when the lookup throws, so callers cannot tell these two cases apart.
     */
    public static CommonPageContextBean restorePageContext(String pageId,long currentUserId) {
        CommonPageContextBean contextBean = null;
        String key = pageId + "_" + currentUserId;
        try {
            contextBean = (CommonPageContextBean) UserDatabaseHelper.getHelper().getDao(CommonPageContextBean.class).queryForId(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contextBean;
    }

    /**
     * A null context is skipped, so an existing saved row is never cleared through this path.
     * createOrUpdate replaces any earlier row with the same key, so each page and user pair keeps
     * only its latest context.
     */
    private static void savePageContext(String pageId, long currentUserId, CommonPageContext pageContext) {
        String key = pageId + "_" + currentUserId;
        if (pageContext != null) {
            try {
                UserDatabaseHelper.getHelper().getDao(CommonPageContextBean.class)
                        .createOrUpdate(new CommonPageContextBean(key, pageContext));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When no user is logged in, nothing is saved and no error is reported.
     */
    public static void savePageContext(String id, CommonPageContext pageContext) {
        if(pageContext != null && AccountManager.getInstance().isLoggedIn()){
            savePageContext(id, AccountManager.getInstance().getCurrentUserId(), pageContext);
        }
    }
}

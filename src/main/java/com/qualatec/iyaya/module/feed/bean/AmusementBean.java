/*
 * Wraps a server Amusement for local ORMLite storage, keeping its id and creation time in their
 * own columns beside the whole object, which is stored as a serialized blob. fromAmusements
 * converts a list one element at a time through fromAmusement. The selected flag has no column, so
 * it lives only in memory.
 */
package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.feed.Amusement;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "amusementBean")
public class AmusementBean {
    //id
    @DatabaseField(columnName = "amusementId", id = true)
    public long amusementId;
    //创建时间（也就是活动被创建的时间，而不是本地数据库的创建时间）
    @DatabaseField(columnName = "time")
    public long time;
    //bean本体
    @DatabaseField(columnName = "amusement", dataType = DataType.SERIALIZABLE)
    public Amusement amusement;
    //选项标志
    public boolean selected = false;

    public AmusementBean() {
    }


    public AmusementBean(long amusementId, long time, Amusement amusement) {
        this.amusementId =  amusementId;
        this.time = time;
        this.amusement = amusement;
    }


    /**
     * Returns null for a null list. Otherwise it returns a list of the same size where a null
     * element gives a null entry, so [a, null] becomes [beanA, null].
     */
    public static List<AmusementBean> fromAmusements(List<Amusement> amusements) {
        List<AmusementBean> amusementBeans = null;

        if (amusements != null) {
            amusementBeans = new ArrayList<>(amusements.size());
            for (Amusement amusement : amusements) {
                amusementBeans.add(fromAmusement(amusement));
            }

        }
        return amusementBeans;
    }

    private static AmusementBean fromAmusement(Amusement amusement) {
        AmusementBean amusementBean = null;
        if (amusement != null) {
            // The key is the amusement's actId and the time is its createTime, both read from the
            // amusement itself.
            amusementBean = new AmusementBean(amusement.actId, amusement.createTime,amusement);
        }

        return amusementBean;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

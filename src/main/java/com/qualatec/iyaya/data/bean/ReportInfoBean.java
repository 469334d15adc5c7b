/*
 * Database row holding one serialized network record, with a generated id, and a toString that
 * prints both fields.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.analysis.NetRecord;

/**
 * 数据库反馈信息
 */
@DatabaseTable(tableName = "ReportInfoBean")
public class ReportInfoBean {

    @DatabaseField(columnName = "id", generatedId = true)
    public long id;

    @DatabaseField(columnName = "net_state", dataType = DataType.SERIALIZABLE)
    public NetRecord netState;

    @Override
    public String toString() {
        return "ReportInfoBean{" +
                "id=" + id +
                ", netState=" + netState +
                '}';
    }
}

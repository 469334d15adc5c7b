/*
 * Caches one check-in statistics response per row: the month is stored as text next to the whole
 * serialized response, under a generated id.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

/**
 * 签到统计实体类
 */
@DatabaseTable(tableName = "SignStatesReportBean")
public class SignStatesReportBean {

    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    public long id;

    @DatabaseField(columnName = "month", dataType = DataType.STRING)
    public String month;

    @DatabaseField(columnName = "report", dataType = DataType.SERIALIZABLE)
    public SignStatesReportRsp report;
}

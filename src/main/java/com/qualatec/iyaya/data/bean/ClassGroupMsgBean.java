/*
 * Maps the ClassGroupMsgBean table with a single integer key that the database generates on
 * insert.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ClassGroupMsgBean")
public class ClassGroupMsgBean {

    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    public Integer id;
}

/*
 * Database row for one user, keyed by userId, holding contact and display details. Role and gender
 * are stored as serialized objects, not as enum strings. The image URLs are stored as one
 * serialized list column.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.account.Gender;
import com.qualatec.thrift.account.UserRole;

import java.util.ArrayList;

@DatabaseTable(tableName = "PersonBean")
public class PersonBean {

    @DatabaseField(columnName = "userId", id = true)
    public long userId;

    @DatabaseField(columnName = "name")
    public String name;

    /**
     * DataType.SERIALIZABLE writes the enum as Java-serialized bytes, so the column cannot be
     * filtered by plain text values.
     */
    @DatabaseField(columnName = "role", dataType = DataType.SERIALIZABLE)
    public UserRole role;

    @DatabaseField(columnName = "groupName")
    public String groupName;

    @DatabaseField(columnName = "gender", dataType = DataType.SERIALIZABLE)
    public Gender gender;

    @DatabaseField(columnName = "avatarUrl")
    public String avatarUrl;

    @DatabaseField(columnName = "tel")
    public String tel;

    @DatabaseField(columnName = "note")
    public String note;

    @DatabaseField(columnName = "createTime")
    public long createTime;

    /**
     * The concrete ArrayList type is needed because the list is stored as a serialized object.
     */
    @DatabaseField(columnName = "imageList", dataType = DataType.SERIALIZABLE)
    public ArrayList<String> imageList;
}

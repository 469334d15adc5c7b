/*
 * Stores a serialized home page TaskGroup in one row whose key is the time the bean was created,
 * in epoch milliseconds.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.iyaya.module.feed.task.TaskGroup;

/**
 * 首页数据库bean实体
 */
@DatabaseTable(tableName = "TaskGroupBean")
public class TaskGroupBean {

    public TaskGroupBean() {
    }

    public TaskGroupBean(TaskGroup taskGroup) {
        this.taskGroup = taskGroup;
    }

    /**
     * Set when the bean is created, so two beans made in the same millisecond share a key.
     */
    @DatabaseField(columnName = "time", id = true)
    public long time = System.currentTimeMillis();

    @DatabaseField(columnName = "taskGroup", dataType = DataType.SERIALIZABLE)
    public TaskGroup taskGroup;
}

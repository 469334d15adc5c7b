/*
 * Flattens weekly red-flower records into one ordered list of rows tagged Week, Day or Flower,
 * each carrying the given user id. Every week row is followed by its day rows, and every day row
 * by its flower rows, so a list reader can rebuild the nesting from the order alone. Each type
 * fills a different subset of fields: weeks get total, dates and index; days get a timestamp;
 * flowers get a count and a name.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.redflower.RedfDayRecord;
import com.qualatec.thrift.redflower.RedfInfo;
import com.qualatec.thrift.redflower.RedfWeekRecord;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "RedFlowerRecordBean")
public class RedFlowerRecordBean {

    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    public long id;

    @DatabaseField(columnName = "userId")
    public long userId;

    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING)
    public RedFlowerType type;

    /**
     * resolveIntoRedFlowerRecordBean never fills this column.
     */
    @DatabaseField(columnName = "context", dataType = DataType.STRING)
    public String context;

    @DatabaseField(columnName = "words", dataType = DataType.STRING)
    public String words;

    @DatabaseField(columnName = "startDate")
    public long startDate;

    @DatabaseField(columnName = "count")
    public long count;

    @DatabaseField(columnName = "endDate")
    public long endDate;

    /**
     * Only Week rows get a value; Day and Flower rows keep 0.
     */
    @DatabaseField(columnName = "weekIndex")
    public long weekIndex;

    public RedFlowerRecordBean() {

    }

    public RedFlowerRecordBean(long userId, RedFlowerType type) {
        this.userId = userId;
        this.type = type;
    }

    public enum RedFlowerType {
        Week,
        Day,
        Flower
    }

    /**
     * Returns null, not an empty list, when data is null or empty. Weeks get numbers starting at
     * the weekIndex passed in: with weekIndex 3 and two weeks, the rows get 3 and 4. A day with no
     * flowers, or a week with no days, still adds its own row.
     */
    public static List<RedFlowerRecordBean> resolveIntoRedFlowerRecordBean(List<RedfWeekRecord> data, long userId, long weekIndex) {
        List<RedFlowerRecordBean> beanList = null;
        if (data != null && data.size() > 0) {
            beanList = new ArrayList<>();
            RedFlowerRecordBean bean;
            for (int indexWeek = 0; indexWeek < data.size(); indexWeek++) {
                bean = new RedFlowerRecordBean(userId, RedFlowerType.Week);
                bean.count = data.get(indexWeek).total;
                bean.startDate = data.get(indexWeek).startDate;
                bean.endDate = data.get(indexWeek).endDate;
                bean.weekIndex = weekIndex++;
                beanList.add(bean);
                // 对每周的数据集进行分析
                List<RedfDayRecord> redfDayList = data.get(indexWeek).redfDayList;
                if (redfDayList == null || redfDayList.size() <=0 ) {
                    continue;
                }
                for (int indexDay = 0; indexDay < redfDayList.size(); indexDay++) {
                    bean = new RedFlowerRecordBean(userId, RedFlowerType.Day);
                    // Day rows reuse startDate to hold that day's timestamp; endDate stays 0.
                    bean.startDate = redfDayList.get(indexDay).timestamp;
                    beanList.add(bean);
                    List<RedfInfo> redfInfoList = redfDayList.get(indexDay).redfList;
                    if (redfInfoList == null || redfInfoList.size() <= 0) {
                        continue;
                    }
                    for (int indexRed = 0; indexRed < redfInfoList.size(); indexRed++) {
                        bean = new RedFlowerRecordBean(userId, RedFlowerType.Flower);
                        bean.count = redfInfoList.get(indexRed).redfCount;
                        // Flower rows keep the flower name in words and its count in count; their
                        // dates stay 0.
                        bean.words = redfInfoList.get(indexRed).redfName;
                        beanList.add(bean);
                    }
                }
            }
        }
        return beanList;
    }
}

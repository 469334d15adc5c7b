package com.qualatec.iyaya.module.feed.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesRsp;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesRsp;
import com.qualatec.thrift.parentschool.ParentLecture;
import com.qualatec.thrift.parentschool.ParentLectureRsp;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteRsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "ParentLectureBean")
public class ParentLectureBean implements Serializable, Cloneable {

    /**
     * The database assigns this id on insert, so it differs from lectureId. One lecture can
     * therefore be stored in several rows, for example once as history and once as a favorite.
     */
    @DatabaseField(columnName = "id",generatedId = true, unique = true)
    public long id;

    @DatabaseField(columnName = "lectureId")
    public long lectureId;
    /**
     * 课程发布时间
     */
    @DatabaseField(columnName = "publishDate")
    public long publishDate ;
    /**
     * 图片url
     */
    @DatabaseField(columnName = "coverUrl")
    public String coverUrl ;

    /**
     * 标题
     */
    @DatabaseField(columnName = "title")
    public String title ;

    /**
     * 主讲人
     */
    @DatabaseField(columnName = "lectorer")
    public String lectorer ;

    /**
     * 媒体时长
     */
    @DatabaseField(columnName = "duration")
    public String duration ;

    /**
     * 课程细节
     */
    @DatabaseField(columnName = "detail")
    public String detail ;

    /**
     * 课程辅助字段：当前用户是否已收藏
     */
    @DatabaseField(columnName = "favorited")
    public boolean favorited ;

    /**
     * 课程辅助字段：课程收藏总数
     */
    @DatabaseField(columnName = "favoriteCount")
    public long favoriteCount ;

    /**
     * 课程辅助字段：课程播放次数
     */
    @DatabaseField(columnName = "playedCount")
    public long playedCount ;

    /**
     * 课程辅助字段：课程在线播放地址
     */
    @DatabaseField(columnName = "playUrl")
    public String playUrl ;

    /**
     * 课程辅助字段：课程在线播放地址 备用地址
     */
    @DatabaseField(columnName = "backupUrl")
    public String backupUrl ;

    /**
     * 课程辅助字段：是否来自历史记录列表，仅在本地设置的标记
     */
    @DatabaseField(columnName = "isHistroy")
    public boolean isHistroy = false;

    public ParentLectureBean() {
    };

    /**
     * Copies the lecture's fields into the given bean and returns that same bean. A null bean or
     * lecture leaves everything unchanged, and isHistroy and id are never touched. If a getter
     * throws, the fields copied before it keep their new values and the rest keep their old ones.
     */
    public static ParentLectureBean applyLecture(ParentLectureBean bean, ParentLecture lecture){
        if (bean!=null && lecture!=null){
            try {
                    bean.lectureId= lecture.getLectureId();
                    bean.publishDate= lecture.getPublishDate();
                    bean.coverUrl= lecture.getCoverUrl();
                    bean.title= lecture.getTitle();
                    bean.lectorer= lecture.getLectorer();
                    bean.duration= lecture.getDuration();
                    bean.detail= lecture.getDetail();
                    bean.favorited= lecture.isFavorited();
                    bean.favoriteCount= lecture.getFavoriteCount();
                    bean.playedCount= lecture.getPlayedCount();
                    bean.playUrl= lecture.getPlayUrl();
                    bean.backupUrl= lecture.getBackupUrl();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * Returns null when the response or its lecture is null, or when an exception is caught before
     * the bean is built.
     */
    public static ParentLectureBean fromLectureRsp(ParentLectureRsp rsp){
        ParentLectureBean bean = null;
        try {
            if (rsp!=null && rsp.getLecture()!=null){
                bean = new ParentLectureBean();;
                // applyLecture returns the same instance, so this reassignment does not change
                // which bean is returned.
                bean = applyLecture(bean,rsp.getLecture());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    public static ParentLectureBean fromFavoriteRsp(SetParentLectureFavoriteRsp rsp){
        ParentLectureBean bean = null;
        try {
            if (rsp!=null && rsp.getNewLecture()!=null){
                bean = new ParentLectureBean();
                bean = applyLecture(bean,rsp.getNewLecture());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    /**
     * Returns null if the response or its history list is null, and an empty list for an empty
     * history. If an exception escapes mid-loop, it returns the beans added so far.
     */
    public static List<ParentLectureBean> fromHistoriesRsp(GetParentLectureHistoriesRsp rsp){
        List<ParentLectureBean> beanList = null;
        try {
            if (rsp!=null && rsp.getHistoryList()!=null){
                beanList = new ArrayList<>();
                ParentLectureBean bean = null;
                for (ParentLecture lecture : rsp.getHistoryList()){
                    bean = new ParentLectureBean();
                    bean = applyLecture(bean,lecture);
                    // This is set after applyLecture, which leaves the flag alone, to mark beans
                    // that came from the history list.
                    bean.isHistroy = true;
                    beanList.add(bean);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return beanList;
    }

    /**
     * Works like the history path, except isHistroy keeps its false default, so favorites and
     * history can be told apart once loaded.
     */
    public static List<ParentLectureBean> fromFavoritesRsp(GetParentLectureFavoritesRsp rsp){
        List<ParentLectureBean> beanList = null;
        try {
            if (rsp!=null && rsp.getFavoriteList()!=null){
                beanList = new ArrayList<>();
                ParentLectureBean bean = null;
                for (ParentLecture lecture : rsp.getFavoriteList()){
                    bean = new ParentLectureBean();
                    bean = applyLecture(bean,lecture);
                    beanList.add(bean);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return beanList;
    }
}

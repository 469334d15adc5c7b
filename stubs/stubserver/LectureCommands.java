// Stand-in for the app's backend server: the parent lecture commands (lecture, favourites, history) and the video SDK's play info.
package stubserver;

import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesReq;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesRsp;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesReq;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesRsp;
import com.qualatec.thrift.parentschool.ParentLecture;
import com.qualatec.thrift.parentschool.ParentLectureReq;
import com.qualatec.thrift.parentschool.ParentLectureRsp;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteReq;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteRsp;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LectureCommands {

    static final int HISTORY_PAGE_SIZE = 10;

    private LectureCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        // Id 0 asks for the current lecture, the latest published. Every fetch is a play: it
        // counts and goes to the top of the user's history.
        server.on(ParentLectureReq.class, (call, req) -> {
            Store.User user = call.user();
            Store.Lecture lecture = req.lectureId == 0 ? current(store) : lecture(store, req.lectureId);
            if (lecture == null) {
                throw new CommonException(ErrorCode2.ReqParamError, "课程不存在");
            }
            lecture.playedCount++;
            List<Long> history = list(store.lectureHistory, user.id);
            history.remove(lecture.id);
            history.add(0, lecture.id);
            ParentLectureRsp rsp = new ParentLectureRsp();
            rsp.lecture = toThrift(server, user, lecture);
            return rsp;
        });

        server.on(SetParentLectureFavoriteReq.class, (call, req) -> {
            Store.User user = call.user();
            Store.Lecture lecture = lecture(store, req.lectureId);
            if (lecture == null) {
                throw new CommonException(ErrorCode2.ReqParamError, "课程不存在");
            }
            List<Long> favorites = list(store.lectureFavorites, user.id);
            favorites.remove(lecture.id);
            if (req.isFavorited) {
                favorites.add(0, lecture.id);
            }
            SetParentLectureFavoriteRsp rsp = new SetParentLectureFavoriteRsp();
            rsp.newLecture = toThrift(server, user, lecture);
            return rsp;
        });

        // The page context's cursor is the offset of the next page.
        server.on(GetParentLectureHistoriesReq.class, (call, req) -> {
            Store.User user = call.user();
            List<Long> history = list(store.lectureHistory, user.id);
            int from = req.context == null || req.context.cursor == null ? 0 : Integer.parseInt(req.context.cursor);
            int to = Math.min(history.size(), from + HISTORY_PAGE_SIZE);
            GetParentLectureHistoriesRsp rsp = new GetParentLectureHistoriesRsp();
            rsp.historyList = new ArrayList<>();
            for (long id : history.subList(Math.min(from, to), to)) {
                rsp.historyList.add(toThrift(server, user, lecture(store, id)));
            }
            rsp.hasMore = to < history.size();
            rsp.context = new CommonPageContext();
            rsp.context.cursor = String.valueOf(to);
            return rsp;
        });

        server.on(GetParentLectureFavoritesReq.class, (call, req) -> {
            Store.User user = call.user();
            GetParentLectureFavoritesRsp rsp = new GetParentLectureFavoritesRsp();
            rsp.favoriteList = new ArrayList<>();
            for (long id : list(store.lectureFavorites, user.id)) {
                rsp.favoriteList.add(toThrift(server, user, lecture(store, id)));
            }
            return rsp;
        });
    }

    /**
     * The video SDK's play info: GET /video/&lt;videoId&gt;?userid=..&amp;apikey=.. answers the URL
     * of the lecture's video file (under /upload) when the ids match a lecture, else 404.
     */
    static void playInfo(StubServer server, HttpExchange ex) throws IOException {
        String videoId = ex.getRequestURI().getPath().substring("/video/".length());
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = new byte[0];
        for (Store.Lecture lecture : server.store.lectures) {
            if (lecture.videoId.equals(videoId) && lecture.ccUserId.equals(query.get("userid"))
                    && lecture.apiKey.equals(query.get("apikey"))) {
                body = videoUrl(server, videoId).getBytes("UTF-8");
            }
        }
        ex.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Where a lecture's video file is kept, as any uploaded file. */
    public static String videoUrl(StubServer server, String videoId) {
        return server.getBaseUrl() + "/upload/lecture/" + videoId + ".mp4";
    }

    private static Store.Lecture current(Store store) {
        Store.Lecture latest = null;
        for (Store.Lecture lecture : store.lectures) {
            if (latest == null || lecture.publishDate > latest.publishDate) {
                latest = lecture;
            }
        }
        return latest;
    }

    private static Store.Lecture lecture(Store store, long id) {
        for (Store.Lecture lecture : store.lectures) {
            if (lecture.id == id) {
                return lecture;
            }
        }
        return null;
    }

    private static List<Long> list(Map<Long, List<Long>> lists, long userId) {
        List<Long> list = lists.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(userId, list);
        }
        return list;
    }

    private static ParentLecture toThrift(StubServer server, Store.User user, Store.Lecture lecture) {
        ParentLecture result = new ParentLecture();
        result.lectureId = lecture.id;
        result.publishDate = lecture.publishDate;
        result.coverUrl = lecture.cover;
        result.title = lecture.title;
        result.lectorer = lecture.lectorer;
        result.duration = lecture.duration;
        result.detail = lecture.detail;
        result.favorited = list(server.store.lectureFavorites, user.id).contains(lecture.id);
        for (List<Long> favorites : server.store.lectureFavorites.values()) {
            result.favoriteCount += favorites.contains(lecture.id) ? 1 : 0;
        }
        result.playedCount = lecture.playedCount;
        result.playUrl = server.getBaseUrl() + "/video/play?USER_ID=" + lecture.ccUserId + "&API_KEY="
                + lecture.apiKey + "&VIDEO_ID=" + lecture.videoId;
        return result;
    }
}

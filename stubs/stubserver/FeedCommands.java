// Stand-in for the app's backend server: the class feed commands (posts, comments, likes, collects, activities, messages).
package stubserver;

import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.feed.Amusement;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.feed.GetAmusementListReq;
import com.qualatec.thrift.feed.GetAmusementListRsp;
import com.qualatec.thrift.feed.GetAmusementReq;
import com.qualatec.thrift.feed.GetAmusementRsp;
import com.qualatec.thrift.feed.GetFavoriteListReq;
import com.qualatec.thrift.feed.GetFavoriteListRsp;
import com.qualatec.thrift.feed.GetFeedListReq;
import com.qualatec.thrift.feed.GetFeedListRsp;
import com.qualatec.thrift.feed.GetFeedReq;
import com.qualatec.thrift.feed.GetFeedRsp;
import com.qualatec.thrift.feed.GetMyFeedListReq;
import com.qualatec.thrift.feed.GetMyFeedListRsp;
import com.qualatec.thrift.feed.GetUserLatestAlbumReq;
import com.qualatec.thrift.feed.GetUserLatestAlbumRsp;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.feed.MiniFeed;
import com.qualatec.thrift.feed.PostCommentReq;
import com.qualatec.thrift.feed.PostCommentRsp;
import com.qualatec.thrift.feed.PostFeedActionReq;
import com.qualatec.thrift.feed.PostFeedActionRsp;
import com.qualatec.thrift.feed.PostFeedReq;
import com.qualatec.thrift.feed.PostFeedRsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A post is seen by the members of its author's classes (the director sees all); the class feed
 * (GetFeedListReq with classId 0) holds all of them, an activity's feed (classId = actId) those
 * that joined it. Pages are cut by the offset kept in the page context's cursor.
 */
final class FeedCommands {

    static final int PAGE_SIZE = 10;
    static final int ALBUM_SIZE = 4;

    private FeedCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        server.on(GetFeedListReq.class, (call, req) -> {
            Store.User user = call.user();
            List<Store.Post> posts = new ArrayList<>();
            for (Store.Post post : store.posts) {
                if (visible(store, post, user) && (req.classId == 0 || post.actId == req.classId)) {
                    posts.add(post);
                }
            }
            GetFeedListRsp rsp = new GetFeedListRsp();
            rsp.feedList = new ArrayList<>();
            int from = offset(req.context);
            for (Store.Post post : page(posts, from)) {
                rsp.feedList.add(feed(server, post, user));
            }
            rsp.context = next(from, posts.size());
            rsp.hasMore = from + PAGE_SIZE < posts.size();
            return rsp;
        });

        server.on(GetFeedReq.class, (call, req) -> {
            Store.User user = call.user();
            GetFeedRsp rsp = new GetFeedRsp();
            rsp.feed = feed(server, post(store, req.feedId, user), user);
            return rsp;
        });

        server.on(PostFeedReq.class, (call, req) -> {
            Store.User user = call.user();
            String text = req.content == null ? "" : req.content.getText();
            if ((text == null || text.trim().isEmpty()) && (req.photoList == null || req.photoList.isEmpty())) {
                throw new CommonException(ErrorCode2.Feed_Data, "内容不能为空");
            }
            if (req.actId != 0 && activity(store, req.actId) == null) {
                throw new CommonException(ErrorCode2.Amusement_NotExist, "活动不存在");
            }
            Store.Post post = new Store.Post();
            post.id = store.nextId();
            post.userId = user.id;
            for (Store.Clazz clazz : store.classesOf(user)) {
                post.classIds.add(clazz.id);
            }
            post.actId = req.actId;
            post.createTime = System.currentTimeMillis();
            post.text = text;
            if (req.photoList != null) {
                post.photos.addAll(req.photoList);
            }
            post.fakeId = req.fakeId;
            store.posts.add(0, post);
            PostFeedRsp rsp = new PostFeedRsp();
            rsp.feedId = post.id;
            rsp.fakeId = req.fakeId;
            rsp.feed = feed(server, post, user);
            return rsp;
        });

        server.on(PostCommentReq.class, (call, req) -> {
            Store.User user = call.user();
            Store.Post post = post(store, req.feedId, user);
            Store.Comment comment = new Store.Comment();
            comment.id = store.nextId();
            comment.userId = user.id;
            comment.replyTo = req.replyTo == null ? 0 : req.replyTo.userId;
            comment.text = req.content == null ? "" : req.content.getText();
            comment.createTime = System.currentTimeMillis();
            post.comments.add(comment);
            message(store, post, user, 1, comment.text);
            return new PostCommentRsp().setCommentId(comment.id);
        });

        server.on(PostFeedActionReq.class, (call, req) -> {
            Store.User user = call.user();
            switch (req.actionType) {
                case Like:
                    if (!post(store, req.feedId, user).likes.contains(user.id)) {
                        post(store, req.feedId, user).likes.add(user.id);
                        message(store, post(store, req.feedId, user), user, 2, null);
                    }
                    break;
                case Unlike:
                    post(store, req.feedId, user).likes.remove(user.id);
                    break;
                case Collect:
                    Store.Post collected = post(store, req.feedId, user);
                    if (collected.userId == user.id) {
                        throw new CommonException(ErrorCode2.Collect_Me, "不能收藏自己的动态");
                    }
                    if (!collected.collects.contains(user.id)) {
                        collected.collects.add(user.id);
                        message(store, collected, user, 3, null);
                    }
                    break;
                case UnCollect:
                    post(store, req.feedId, user).collects.remove(user.id);
                    break;
                case DeleteFeed:
                    if (post(store, req.feedId, user).userId != user.id) {
                        throw new CommonException(ErrorCode2.Feed_WrongDel, "只能删除自己的动态");
                    }
                    store.posts.remove(post(store, req.feedId, user));
                    break;
                case DeleteComment:
                    deleteComment(store, req.feedId, user);
                    break;
                case CleanMessages:
                    store.messages.remove(user.id);
                    break;
                default:
                    throw new CommonException(ErrorCode2.Feed_ActionType, "未知操作");
            }
            return new PostFeedActionRsp();
        });

        server.on(GetFavoriteListReq.class, (call, req) -> {
            Store.User viewer = call.user();
            Store.User owner = store.users.get(req.userId);
            if (owner == null) {
                throw new CommonException(ErrorCode2.User_NotExist, "用户不存在");
            }
            List<Store.Post> posts = new ArrayList<>();
            for (Store.Post post : store.posts) {
                if (post.userId == owner.id || post.collects.contains(owner.id)) {
                    posts.add(post);
                }
            }
            GetFavoriteListRsp rsp = new GetFavoriteListRsp();
            rsp.feedList = new ArrayList<>();
            int from = offset(req.context);
            for (Store.Post post : page(posts, from)) {
                rsp.feedList.add(feed(server, post, viewer));
            }
            rsp.context = next(from, posts.size());
            rsp.hasMore = from + PAGE_SIZE < posts.size();
            rsp.joinTime = store.createTime;
            return rsp;
        });

        server.on(GetMyFeedListReq.class, (call, req) -> {
            Store.User user = call.user();
            List<Store.Message> messages = store.messages.containsKey(user.id)
                    ? store.messages.get(user.id) : new ArrayList<Store.Message>();
            GetMyFeedListRsp rsp = new GetMyFeedListRsp();
            rsp.feedList = new ArrayList<>();
            int from = offset(req.context);
            for (Store.Message message : page(messages, from)) {
                Store.Post post = find(store, message.postId);
                MiniFeed mini = new MiniFeed();
                mini.originFeedId = message.postId;
                mini.createTime = message.createTime;
                mini.user = feedUser(store, message.fromUserId);
                mini.type = message.type;
                mini.content = message.text == null ? null : new LinkText(message.text);
                if (post != null) {
                    mini.originContent = new LinkText(post.text);
                    mini.originPhoto = post.photos.isEmpty() ? null : url(server, post.photos.get(0));
                }
                rsp.feedList.add(mini);
            }
            rsp.context = next(from, messages.size());
            rsp.hasMore = from + PAGE_SIZE < messages.size();
            return rsp;
        });

        server.on(GetAmusementListReq.class, (call, req) -> {
            call.user();
            GetAmusementListRsp rsp = new GetAmusementListRsp();
            rsp.amusementList = new ArrayList<>();
            int from = offset(req.context);
            for (Store.Activity activity : page(store.activities, from)) {
                rsp.amusementList.add(amusement(server, activity));
            }
            rsp.context = next(from, store.activities.size());
            rsp.hasMore = from + PAGE_SIZE < store.activities.size();
            return rsp;
        });

        server.on(GetAmusementReq.class, (call, req) -> {
            call.user();
            Store.Activity activity = activity(store, req.amusementId);
            if (activity == null) {
                throw new CommonException(ErrorCode2.Amusement_NotExist, "活动不存在");
            }
            GetAmusementRsp rsp = new GetAmusementRsp();
            rsp.amusement = amusement(server, activity);
            return rsp;
        });

        server.on(GetUserLatestAlbumReq.class, (call, req) -> {
            call.user();
            GetUserLatestAlbumRsp rsp = new GetUserLatestAlbumRsp();
            rsp.photoUrls = new ArrayList<>();
            for (Store.Post post : store.posts) {
                for (int i = 0; post.userId == req.userId && i < post.photos.size() && rsp.photoUrls.size() < ALBUM_SIZE; i++) {
                    rsp.photoUrls.add(url(server, post.photos.get(i)));
                }
            }
            return rsp;
        });
    }

    static boolean visible(Store store, Store.Post post, Store.User user) {
        for (Store.Clazz clazz : store.classesOf(user)) {
            if (post.classIds.contains(clazz.id)) {
                return true;
            }
        }
        return post.userId == user.id;
    }

    static Store.Post find(Store store, long id) {
        for (Store.Post post : store.posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    /** The post if the user may see it. */
    static Store.Post post(Store store, long id, Store.User user) throws CommonException {
        Store.Post post = find(store, id);
        if (post == null || !visible(store, post, user)) {
            throw new CommonException(ErrorCode2.Feed_NotExist, "动态不存在");
        }
        return post;
    }

    static void deleteComment(Store store, long commentId, Store.User user) throws CommonException {
        for (Store.Post post : store.posts) {
            for (Iterator<Store.Comment> it = post.comments.iterator(); it.hasNext(); ) {
                Store.Comment comment = it.next();
                if (comment.id == commentId) {
                    if (comment.userId != user.id) {
                        throw new CommonException(ErrorCode2.NoPermission, "只能删除自己的评论");
                    }
                    it.remove();
                    return;
                }
            }
        }
        throw new CommonException(ErrorCode2.Feed_NotExist, "评论不存在");
    }

    static Store.Activity activity(Store store, long id) {
        for (Store.Activity activity : store.activities) {
            if (activity.id == id) {
                return activity;
            }
        }
        return null;
    }

    /** A message to the post's author, unless the author did it. */
    static void message(Store store, Store.Post post, Store.User from, int type, String text) {
        if (post.userId == from.id) {
            return;
        }
        Store.Message message = new Store.Message();
        message.postId = post.id;
        message.fromUserId = from.id;
        message.type = type;
        message.text = text;
        message.createTime = System.currentTimeMillis();
        if (!store.messages.containsKey(post.userId)) {
            store.messages.put(post.userId, new ArrayList<Store.Message>());
        }
        store.messages.get(post.userId).add(0, message);
    }

    static FeedUserInfo feedUser(Store store, long userId) {
        Store.User user = store.users.get(userId);
        FeedUserInfo info = new FeedUserInfo(userId, user == null ? "" : user.name);
        info.avatarUrl = user == null ? "" : user.avatar;
        return info;
    }

    /** The post as the viewer sees it: photos by URL, the viewer's like and collect. */
    static Feed feed(StubServer server, Store.Post post, Store.User viewer) {
        Store store = server.store;
        Feed feed = new Feed(post.id, store.baseInfo(store.users.get(post.userId)), post.createTime);
        feed.setContent(new LinkText(post.text));
        List<String> photos = new ArrayList<>();
        for (String photo : post.photos) {
            photos.add(url(server, photo));
        }
        feed.setPhotoList(photos);
        List<FeedUserInfo> likes = new ArrayList<>();
        for (long id : post.likes) {
            likes.add(feedUser(store, id));
        }
        feed.setLikeList(likes);
        feed.setLiked(post.likes.contains(viewer.id));
        feed.setCollected(post.collects.contains(viewer.id));
        List<Comment> comments = new ArrayList<>();
        for (Store.Comment each : post.comments) {
            Comment comment = new Comment();
            comment.commentId = each.id;
            comment.feedId = post.id;
            comment.user = feedUser(store, each.userId);
            comment.reply = each.replyTo == 0 ? null : feedUser(store, each.replyTo);
            comment.content = new LinkText(each.text);
            comment.createTime = each.createTime;
            comments.add(comment);
        }
        feed.setCommentList(comments);
        if (post.fakeId != null) {
            feed.setFakeId(post.fakeId);
        }
        feed.setLikeCount(post.likes.size());
        feed.setCommentCount(post.comments.size());
        return feed;
    }

    static Amusement amusement(StubServer server, Store.Activity activity) {
        Amusement amusement = new Amusement();
        amusement.actId = activity.id;
        amusement.actName = activity.name;
        amusement.photoURL = url(server, activity.photo);
        amusement.content = new LinkText(activity.content);
        long likes = 0;
        long comments = 0;
        long uses = 0;
        for (Store.Post post : server.store.posts) {
            if (post.actId == activity.id) {
                uses++;
                likes += post.likes.size();
                comments += post.comments.size();
            }
        }
        amusement.useCount = uses;
        amusement.likeCount = likes;
        amusement.commentCount = comments;
        return amusement;
    }

    /** An uploaded file's key as the URL it is served from. */
    static String url(StubServer server, String key) {
        return key.contains("://") ? key : server.getBaseUrl() + "/upload/" + key;
    }

    static int offset(CommonPageContext context) {
        return context == null || context.cursor == null || context.cursor.isEmpty() ? 0 : Integer.parseInt(context.cursor);
    }

    static <T> List<T> page(List<T> items, int from) {
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + PAGE_SIZE, items.size())));
    }

    static CommonPageContext next(int from, int total) {
        CommonPageContext context = new CommonPageContext();
        context.cursor = String.valueOf(Math.min(from + PAGE_SIZE, total));
        return context;
    }
}

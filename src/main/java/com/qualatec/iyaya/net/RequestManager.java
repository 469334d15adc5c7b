/*
 * Wraps one Volley request queue and turns each API call into a queued byte-array request. Every
 * public method builds a protocol task from its callback and arguments and hands it to enqueue.
 * Enqueue wraps the task in ByteArrayRequest, gives it a shared tag and adds it to the queue.
 * Results come back only through the callback passed in, never as return values. Because all
 * requests share one tag, cancelAll drops every request sent through this class, and switchUser
 * relies on that before sending its own request. The singleton's constructor builds the queue from
 * MainApplication.getInstance().
 */
package com.qualatec.iyaya.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.d.protocol.ProtocolClient;
import com.qualatec.iyaya.request.GetPluginListTask;
import com.qualatec.iyaya.request.GetSchedulerFeedbackTask;
import com.qualatec.iyaya.request.GetSignStateTask;
import com.qualatec.iyaya.request.RedfTypeTask;
import com.qualatec.iyaya.request.GetSyncCountTask;
import com.qualatec.iyaya.request.GetTeacherSignStateTask;
import com.qualatec.iyaya.request.GetUserInfoByIdTask;
import com.qualatec.iyaya.request.GetUserLatestAlbumTask;
import com.qualatec.iyaya.request.GetWeekRecipeExtTask;
import com.qualatec.iyaya.request.GetWeekRecipeTask;
import com.qualatec.iyaya.net.protocol.request.CheckUserSessionTask;
import com.qualatec.iyaya.request.LoginTask;
import com.qualatec.iyaya.request.ParentLectureTask;
import com.qualatec.iyaya.request.PostCommentTask;
import com.qualatec.iyaya.request.PostFeedActionTask;
import com.qualatec.iyaya.request.PostFeedTask;
import com.qualatec.iyaya.request.RedfAddTask;
import com.qualatec.iyaya.request.PostNoticeFeedV2Task;
import com.qualatec.iyaya.request.PostSchedulerMessageTask;
import com.qualatec.iyaya.request.ReportPushInfoTask;
import com.qualatec.iyaya.request.SendSmsVerifyCodeTask;
import com.qualatec.iyaya.request.PostOaActionRequest;
import com.qualatec.iyaya.request.SetParentLectureFavoriteRequest;
import com.qualatec.iyaya.request.SetSchedulerFeedbackRequest;
import com.qualatec.iyaya.request.SetSignStateRequest;
import com.qualatec.iyaya.request.SignStatesReportRequest;
import com.qualatec.iyaya.request.SwitchUserRequest;
import com.qualatec.iyaya.request.CheckUpdateRequest;
import com.qualatec.iyaya.request.CheckVerifyCodeRequest;
import com.qualatec.iyaya.request.ClearUserCountRequest;
import com.qualatec.iyaya.request.DelNoticeRequest;
import com.qualatec.iyaya.request.GetAmusementListRequest;
import com.qualatec.iyaya.request.GetAmusementRequest;
import com.qualatec.iyaya.request.GetClassListRequest;
import com.qualatec.iyaya.request.GetClassSchedulerRequest;
import com.qualatec.iyaya.request.ClassTopRequest;
import com.qualatec.iyaya.request.GetDirectorCheckInRequest;
import com.qualatec.iyaya.request.GetFeedRequest;
import com.qualatec.iyaya.request.RedfListByParentRequest;
import com.qualatec.iyaya.request.RedfListByTeacherRequest;
import com.qualatec.iyaya.request.RedfTypeInfoRequest;
import com.qualatec.iyaya.request.GetGroupListRequest;
import com.qualatec.iyaya.request.GetFavoriteListRequest;
import com.qualatec.iyaya.request.GetGuardianImageRequest;
import com.qualatec.iyaya.request.GetMessageBoardRequest;
import com.qualatec.iyaya.request.GetMyFeedListRequest;
import com.qualatec.iyaya.request.GetNoticeCheckFeedbackRequest;
import com.qualatec.iyaya.request.GetNoticeFeedV2Request;
import com.qualatec.iyaya.request.GetParentLectureFavoritesRequest;
import com.qualatec.iyaya.request.GetParentLectureHistoriesRequest;
import com.qualatec.iyaya.request.GetAddressBookTask;
import com.qualatec.iyaya.request.GetFeedListRequest;
import com.qualatec.iyaya.request.ChangeUserInfoRequest;
import com.qualatec.iyaya.d.net.ByteArrayRequest;
import com.qualatec.thrift.account.CheckUpdateRsp;
import com.qualatec.thrift.account.GetUserInfoByIdRsp;
import com.qualatec.thrift.account.SwitchUserRsp;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.account.VerifyType;
import com.qualatec.thrift.addrbook.GetAddressBookRsp;
import com.qualatec.thrift.checkin.GetDirectorCheckInRsp;
import com.qualatec.thrift.checkin.GetGuardianImageRsp;
import com.qualatec.thrift.checkin.GetSignStateRsp;
import com.qualatec.thrift.checkin.GetTeacherSignStateRsp;
import com.qualatec.thrift.checkin.SetSignStateRsp;
import com.qualatec.thrift.checkin.SignOperation;
import com.qualatec.thrift.checkin.SignStatesReportRsp;
import com.qualatec.thrift.common.CheckVerifyCodeRsp;
import com.qualatec.thrift.common.ClearUserCountRsp;
import com.qualatec.thrift.common.CommonPageContext;
import com.qualatec.thrift.common.GetSyncCountRsp;
import com.qualatec.thrift.common.Plugin;
import com.qualatec.thrift.common.SendSMSVerifyCodeRsp;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;
import com.qualatec.thrift.cookbook.GetWeekRecipeRsp;
import com.qualatec.thrift.feed.ActionType;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.thrift.feed.GetAmusementListRsp;
import com.qualatec.thrift.feed.GetAmusementRsp;
import com.qualatec.thrift.feed.GetFavoriteListRsp;
import com.qualatec.thrift.feed.GetFeedListRsp;
import com.qualatec.thrift.feed.GetFeedRsp;
import com.qualatec.thrift.feed.GetMyFeedListRsp;
import com.qualatec.thrift.feed.GetUserLatestAlbumRsp;
import com.qualatec.thrift.feed.LinkText;
import com.qualatec.thrift.feed.PostCommentRsp;
import com.qualatec.thrift.feed.PostFeedActionRsp;
import com.qualatec.thrift.feed.PostFeedRsp;
import com.qualatec.thrift.notice.DelNoticeRsp;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackRsp;
import com.qualatec.thrift.notice.GetNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.PostNoticeFeedV2Rsp;
import com.qualatec.thrift.notice.NoticeCheckState;
import com.qualatec.thrift.parentschool.GetParentLectureFavoritesRsp;
import com.qualatec.thrift.parentschool.GetParentLectureHistoriesRsp;
import com.qualatec.thrift.parentschool.ParentLectureRsp;
import com.qualatec.thrift.parentschool.SetParentLectureFavoriteRsp;
import com.qualatec.thrift.redflower.ClassTopRsp;
import com.qualatec.thrift.redflower.RedfAddRsp;
import com.qualatec.thrift.redflower.RedfListByParentRsp;
import com.qualatec.thrift.redflower.RedfListByTeacherRsp;
import com.qualatec.thrift.redflower.RedfTypeInfoRsp;
import com.qualatec.thrift.redflower.RedfTypeRsp;
import com.qualatec.thrift.scheduler.GetClassSchedulerRsp;
import com.qualatec.thrift.scheduler.GetMessageBoardRsp;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;
import com.qualatec.thrift.scheduler.PostSchedulerMessageRsp;
import com.qualatec.thrift.scheduler.SetSchedulerFeedbackRsp;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;

/**
 * Most methods take the nested Callback without a type argument, and enqueue uses Request raw, so
 * raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings("rawtypes")
public class RequestManager {
	
	private static final String LOG_TAG = RequestManager.class.getSimpleName()	;
	
	/**
	 * One tag is shared by every request sent through enqueue, and cancelAll depends on it. A
	 * request given a different tag would fall outside bulk cancellation.
	 */
	private static final String REQUEST_TAG = "tag";
	
	/**
	 * Created once in the constructor and shared by all calls on the singleton.
	 */
	private RequestQueue requestQueue;
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
	 * to other threads.
	 */
	private static volatile RequestManager instance = null;
	
	/**
	 * The first null check skips locking once the instance exists. The second check, inside the
	 * lock, stops two threads that both saw null from each building a manager and its queue.
	 */
	public static RequestManager getInstance() {
		if (instance == null) {
			synchronized (RequestManager.class) {
				if (instance == null) {
					instance = new RequestManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Private, so instances come only from getInstance. Volley.newRequestQueue creates the queue
	 * and starts its dispatchers, using the context returned by MainApplication.getInstance().
	 */
	private RequestManager(){
		this.requestQueue = Volley.newRequestQueue(MainApplication.getInstance()); 
	}
	
    /**
     * Callback whose response type is bounded to a thrift TBase. Inside this class the bare name
     * Callback resolves to this member type, not the same-named package interface. So every method
     * parameter declared as Callback is this interface, used raw where no type argument is given.
     */
    public interface Callback<T extends TBase> extends com.qualatec.iyaya.net.Callback<T> {
        void onSuccess(T res);

        void onError(String msg, int errorCode);
    }
	
	/**
	 * 发送请求，主要的workflow:
	 * <p />
	 * 1. 在request构建时制定了tag，可以根据tag统一取消所有的request
	 * <p />
	 * 2. 发送时给request增加统一的tag，主要为了统一取消
	 * @param request 自定义的request
	 */
	private void enqueue(ProtocolClient request){
		// ByteArrayRequest adapts the protocol task to a Volley Request. Only this wrapper is
		// added to the queue, not the task itself.
		Request req = new ByteArrayRequest(request);
		// Tagging here, on every request, is what lets cancelAll reach all of them.
		req.setTag(REQUEST_TAG);
		this.requestQueue.add(req);
		// Runs on each enqueue. Volley's start() stops any running dispatchers before launching
		// new ones, so the queue's dispatchers are restarted every time a request is added.
		this.requestQueue.start();
	}
    
    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Volley cancels every queued or in-flight request that carries this tag, so their
        // responses are not delivered to callbacks. Requests added to the same queue with another
        // tag are untouched.
        this.requestQueue.cancelAll(REQUEST_TAG);
    }

    /**
     * 获取用户session，判断是否过期
     * @param callback
     * @param sessionId
     */
	public void checkUserSession(Callback callback, final String sessionId){
		// The session id is passed unchanged to CheckUserSessionTask, and the outcome arrives
		// through the callback.
		enqueue(new CheckUserSessionTask(callback, sessionId));
	}
	/**
	 * 切换账号类型，也即切换关联孩子
	 * @param callback
	 */
	public void updateAccount(Callback callback, String accountId, String verifyCode, String loginName, String password){
		// Sends a LoginTask with accountId, verifyCode, loginName and password in that argument
		// order. All four are strings, so a swapped order would still compile.
		enqueue(new LoginTask(callback, accountId, verifyCode, loginName, password));
	}

	/**
	 * 检测升级接口请求
	 * @param callback
	 * @param configs 其中包括kVersionCodeSn(客户端版本号)，kUpdateTimesSn(升级过期时间)等
	 */
	public void checkAppUpdate(final Callback<CheckUpdateRsp> callback, Map<String, Long> configs) {
		// The configs map is forwarded as given to CheckUpdateRequest, with no keys checked or
		// added here.
		enqueue(new CheckUpdateRequest(callback, configs));
	}
	/**
	 * 获取班级列表接口请求
	 * @param callback
	 */
	public void fetchClassList(Callback callback) {
		// Only the callback is supplied, so the request takes no filter arguments from this call.
		enqueue(new GetClassListRequest(callback));
	}
	
	/**
	 * 获取班级列表接口请求
	 * @param callback
	 */
	public void fetchServerTime(Callback callback) {
		// Enqueues a GetGroupListRequest with only the callback. The raw callback receives
		// whatever response that request produces.
		enqueue(new GetGroupListRequest(callback));
	}
	/**
	 * 获取通讯录接口请求
	 * @param callback
	 */
	public void fetchAddressBook(Callback<GetAddressBookRsp> callback) {
		enqueue(new GetAddressBookTask(callback));
	}
	/**
	 * 上传所有插件接口请求
	 * @param callback
	 */
	public void syncPlugins(Callback callback, List<Plugin> plugins) {
		// The plugin list is handed to GetPluginListTask as given.
		enqueue(new GetPluginListTask(callback, plugins));
	}
	
	/**
	 * 清零用户数量接口接口请求
	 * @param callback
	 * @param pushType 儿童端清零通过传PUSH_TYPE_TALK，成长档案传PUSH_TYPE_GROWUP
	 */
	public void clearUserCount(Callback<ClearUserCountRsp> callback, String pushType) {
		// pushType is forwarded as a plain string, with no check here against the allowed values.
		enqueue(new ClearUserCountRequest(callback, pushType));
	}
	
	/**
	 * 上报pushtoken接口
	 * @param callback
	 * @param token 
	 */
	public void fetchAccountInfo(Callback callback, String token) {
		// The token goes to ReportPushInfoTask, which is the only request this method sends.
		enqueue(new ReportPushInfoTask(callback, token));
	}
	
	/**
	 * 获取家长数量接口请求  
	 * @param callback
	 */
	public void fetchSyncCount(Callback<GetSyncCountRsp> callback) {
		// GetSyncCountTask receives null for its second constructor argument; callers cannot
		// supply that value through this method.
		enqueue(new GetSyncCountTask(callback, null));
	}
	
	/**
	 * 获取用户信息接口请求，只包含老师信息
	 * @param callback
	 */
	public void fetchUserInfo(Callback<GetUserInfoByIdRsp> callback, long uid) {
		// uid is the only argument besides the callback and is passed to GetUserInfoByIdTask
		// unchanged.
		enqueue(new GetUserInfoByIdTask(callback, uid));
	}
	
	/**
	 * 获取签到信息接口请求
	 * @param callback
	 */
	public void fetchDirectorCheckIn(Callback<GetDirectorCheckInRsp> callback, long date) {
		// date is passed as a raw long with no conversion or rounding here.
		enqueue(new GetDirectorCheckInRequest(callback, date));
	}


	/**
	 * 获取签到信息接口请求
	 * @param callback
	 */
	public void fetchSignState(Callback<GetSignStateRsp> callback, long classId) {
		// classId alone selects what is queried; there is no date argument, unlike
		// fetchDirectorCheckIn.
		enqueue(new GetSignStateTask(callback, classId));
	}
	
	/**
	 * 出勤操作接口
	 */
	public void setSignState(Callback<SetSignStateRsp> callback, List<Long> userIds, SignOperation signOp, long classId, long date){
		// All user ids, the operation, the class and the date go out in one SetSignStateRequest,
		// not one request per user.
		enqueue(new SetSignStateRequest(callback, userIds, signOp, classId, date));
	}
	/**
	 * 获取出勤汇报接口请求
	 * @param callback
	 */
	public void fetchSignStatesReport(Callback<SignStatesReportRsp> callback, String signedMonthStr, long classId) {
		// signedMonthStr is forwarded as a string, with no parsing or validation in this method.
		enqueue(new SignStatesReportRequest(callback, signedMonthStr, classId));
	}
	
	/**
	 * 获取家长扫一扫验证信息
	 * @param callback
	 */
	public void fetchGuardianImage(Callback<GetGuardianImageRsp> callback, long userId) {
		// Only userId and the callback are sent. The typed callback receives a
		// GetGuardianImageRsp.
		enqueue(new GetGuardianImageRequest(callback, userId));
	}
	
	/**
	 * 获取签到信息接口请求
	 * @param callback
	 */
	public void fetchTeacherSignState(Callback<GetTeacherSignStateRsp> callback) {
		// Nothing besides the callback is passed to GetTeacherSignStateTask.
		enqueue(new GetTeacherSignStateTask(callback));
	}
	
	/**
	 * 获取二类花积分排行榜
	 */
	public void fetchClassTop(Callback<ClassTopRsp> callback, long termId, long classId) {
		// termId comes before classId here and in the request constructor. Both are long, so a
		// swap at a call site compiles without error.
		enqueue(new ClassTopRequest(callback, termId, classId));
	}
	
	/**
	 * 获取老师端个人小红花列表
	 */
	public void fetchRedfListByParent(Callback<RedfListByParentRsp> callback, CommonPageContext commonPageContext) {
		// Paging is controlled entirely by the CommonPageContext the caller supplies.
		enqueue(new RedfListByParentRequest(callback, commonPageContext));
	}
	
	/**
	 * 获取老师端个人小红花列表
	 */
	public void fetchRedfListByTeacher(Callback<RedfListByTeacherRsp> callback, long termId) {
		// termId is the only filter passed to RedfListByTeacherRequest.
		enqueue(new RedfListByTeacherRequest(callback, termId));
	}
	
	/**
	 * 获取小红花详细信息列表
	 */
	public void fetchRedfTypeInfo(Callback<RedfTypeInfoRsp> callback) {
		// Takes no arguments beyond the callback.
		enqueue(new RedfTypeInfoRequest(callback));
	}
	
	/**
	 * 获取头饰列表
	 */
	public void fetchRedfType(Callback<RedfTypeRsp> callback, long classId, long termId, long uid) {
		// classId, termId and uid are all long and must keep this order to match RedfTypeTask's
		// constructor. The compiler will not flag a swap.
		enqueue(new RedfTypeTask(callback, classId, termId, uid));
	}
	
	/**
	 * 授花
	 */
	public void addRedf(Callback<RedfAddRsp> callback, long classId, long termId, long uid, List<Long> ids) {
		// Uses the same classId, termId, uid order as fetchRedfType, followed by the ids list,
		// which is passed as given.
		enqueue(new RedfAddTask(callback, classId, termId, uid, ids));
	}
	
	/**
	 * 获取每周食谱信息
	 */
	public void fetchWeekRecipe(Callback<GetWeekRecipeRsp> callback, String id, long classID){
		// id is a string and classID a long; both go to GetWeekRecipeTask unchanged.
		enqueue(new GetWeekRecipeTask(callback, id, classID));
	}
	/**
	 * 获取每周食谱信息
	 */
	public void fetchWeekRecipeExt(Callback<GetWeekRecipeExtRsp> callback, long classID){
		// Unlike fetchWeekRecipe, only the class id is sent, with no string id.
		enqueue(new GetWeekRecipeExtTask(callback, classID));
	}
	
	//send notice operation
	public void sendNotice(Callback callback, NoticeCheckState operation, long noticeId){
		// Builds a PostOaActionRequest from the NoticeCheckState and notice id. The raw callback
		// gets whatever response that request yields.
		enqueue(new PostOaActionRequest(callback, operation, noticeId));
	}
	
	//get notice check feedback
	public void fetchNoticeCheckFeedback(Callback<GetNoticeCheckFeedbackRsp> callback, long classId, long noticeId){
		// classId precedes noticeId, and both are long, so argument order must be preserved.
		enqueue(new GetNoticeCheckFeedbackRequest(callback, classId, noticeId));
	}
	
	//get notice feed list
	public void fetchNoticeFeed(Callback<GetNoticeFeedV2Rsp> callback, CommonPageContext commonPageContext){
		// The page context alone decides which slice of the notice feed is requested.
		enqueue(new GetNoticeFeedV2Request(callback, commonPageContext));
	}
	
	//delete notice
	public void deleteNotice(Callback<DelNoticeRsp> callback, long noticeId){
		// Only the notice id identifies what is deleted.
		enqueue(new DelNoticeRequest(callback, noticeId));
	}
	
	//post notice
	public void postNoticeFeed(Callback<PostNoticeFeedV2Rsp> callback, String content, List<String> fileIds, List<Long> addresserIds){
		// content, fileIds and addresserIds are handed to PostNoticeFeedV2Task in this order,
		// without checks for empty or null lists here.
		enqueue(new PostNoticeFeedV2Task(callback, content, fileIds, addresserIds));
	}
	
	//get class scheduler
	public void fetchClassScheduler(Callback<GetClassSchedulerRsp> callback, long classId, String begDate){
		// begDate is a string passed through as is, not converted to a timestamp here.
		enqueue(new GetClassSchedulerRequest(callback, classId, begDate));
	}
	
	public void fetchSchedulerFeedback(Callback<GetSchedulerFeedbackRsp> callback, long classId, long weekFeedBeginTime){
		// weekFeedBeginTime is a long forwarded unchanged alongside the class id.
		enqueue(new GetSchedulerFeedbackTask(callback, classId, weekFeedBeginTime));
	}
	
	public void fetchMessageBoard(Callback<GetMessageBoardRsp> callback,long sessionID, long uid){
		// sessionID and uid are both long; the first selects the session and the second the user,
		// in that order.
		enqueue(new GetMessageBoardRequest(callback, sessionID, uid));
	}
	
	public void postSchedulerMessage(Callback<PostSchedulerMessageRsp> callback,long sessionID, long messageID, LinkText desc, UserBaseInfo user){
		// The message text travels as a LinkText together with the sender's UserBaseInfo.
		enqueue(new PostSchedulerMessageTask(callback, sessionID, messageID, desc, user));
	}
	
	public void setSchedulerFeedback(Callback<SetSchedulerFeedbackRsp> callback,long sessionID, long messageID){
		// Takes the same sessionID and messageID pair that postSchedulerMessage uses.
		enqueue(new SetSchedulerFeedbackRequest(callback, sessionID, messageID));
	}
	
	//get family school lecture information
	public void fetchParentLecture(Callback<ParentLectureRsp> callback, long lectureId){
		// lectureId is the only argument sent with the callback.
		enqueue(new ParentLectureTask(callback, lectureId));
	}

	//mark or unmark parent lecture as favorite
	public void setParentLectureFavorite(Callback<SetParentLectureFavoriteRsp> callback, long id, boolean favourite){
		// The boolean chooses between marking and unmarking in one request, so no separate unmark
		// method exists.
		enqueue(new SetParentLectureFavoriteRequest(callback, id, favourite));
	}
	
	//get parent lecture histories list
	public void fetchParentLectureHistories(Callback<GetParentLectureHistoriesRsp> callback, CommonPageContext commonPageContext){
		// History paging is driven by the caller's CommonPageContext.
		enqueue(new GetParentLectureHistoriesRequest(callback, commonPageContext));
	}
	
	//get parent lecture favorites list
	public void fetchParentLectureFavorites(Callback<GetParentLectureFavoritesRsp> callback){
		// Takes no paging context, unlike fetchParentLectureHistories.
		enqueue(new GetParentLectureFavoritesRequest(callback));
	}
	
	public void updateUserInfo(Callback callback, VerifyType verifyType, String loginName, String verifyCode, String realName,Long accountId){
		// accountId is a boxed Long, so callers may pass null here, unlike the primitive ids
		// elsewhere.
		enqueue(new ChangeUserInfoRequest(callback, verifyType,loginName, verifyCode, realName,accountId));
	}
	
	public void switchUser(Callback<SwitchUserRsp> callback, long userId){
		// Cancels every tagged request first, so callbacks for requests still pending from before
		// the switch are not delivered. The switch request is enqueued afterwards, so this cancel
		// does not affect it.
		cancelAll();
		enqueue(new SwitchUserRequest(callback,userId));
	}
	
	//send verify code
	public void sendSmsCode(Callback<SendSMSVerifyCodeRsp> callback, String mobile) {
		// The mobile number is forwarded as a string without format checks here.
		enqueue(new SendSmsVerifyCodeTask(callback, mobile));
	}
	
	//logon with verify code
	public void checkVerifyCode(Callback<CheckVerifyCodeRsp> callback, long reg, String verifyCode){
		// reg is a long passed ahead of the verify code to CheckVerifyCodeRequest.
		enqueue(new CheckVerifyCodeRequest(callback, reg, verifyCode));
	}
	
	public void fetchFeedList(Callback<GetFeedListRsp> callback, CommonPageContext commonPageContext, long classId){
        // The page context comes before classId, matching GetFeedListRequest's constructor.
        enqueue(new GetFeedListRequest(callback, commonPageContext, classId));
    }
	
	//获取班级动态
    public void fetchFeed(Callback<GetFeedRsp> callback, long feedId){
        // feedId alone selects the single feed entry requested.
        enqueue(new GetFeedRequest(callback, feedId));
    }

    //获取喜欢列表
    public void fetchFavoriteList(Callback<GetFavoriteListRsp> callback, CommonPageContext commonPageContext, long classId){
        // Same argument shape as fetchFeedList: page context, then class id.
        enqueue(new GetFavoriteListRequest(callback, commonPageContext, classId));
    }
    
    //获取我的所有帖子接口
    public void fetchMyFeedList(Callback<GetMyFeedListRsp> callback, CommonPageContext commonPageContext) {
    	// Not scoped to a class, unlike fetchFeedList and fetchFavoriteList.
    	enqueue(new GetMyFeedListRequest(callback, commonPageContext));
    }

    //获取个人相册
    public void fetchUserLatestAlbum(Callback<GetUserLatestAlbumRsp> callback, long classId){
        // Only the class id is passed, so no user id is supplied from this call.
        enqueue(new GetUserLatestAlbumTask(callback, classId));
    }

    //发布新消息
    public void postFeed(Callback<PostFeedRsp> callback, LinkText text, List<String> imageList,String content, long classId){
        // A LinkText and a plain content string both go to PostFeedTask, along with the image list
        // and class id, in this order.
        enqueue(new PostFeedTask(callback, text, imageList,content, classId));
    }

    //发表评论
    public void postComment(Callback<PostCommentRsp> callback, long feedId, LinkText content, FeedUserInfo user){
        // The comment text is a LinkText and the author is given as FeedUserInfo.
        enqueue(new PostCommentTask(callback, feedId, content, user));
    }
    
    //post action including delete feed, like feed cancel like feed, delete comment
    public void postFeedAction(Callback<PostFeedActionRsp> callback, ActionType feedAction, long feedId){
    	// The ActionType value selects which action the request carries, and feedId names the
    	// target feed.
    	enqueue(new PostFeedActionTask(callback, feedAction, feedId));
    }

    //获取公告列表
    public void fetchAmusementList(Callback<GetAmusementListRsp> callback, CommonPageContext commonPageContext, boolean preview){
        // preview is forwarded as a flag together with the page context.
        enqueue(new GetAmusementListRequest(callback, commonPageContext, preview));
    }

    //获取公告详情
    public void fetchAmusement(Callback<GetAmusementRsp> callback, long notiId){
        // notiId is the only identifier sent with the callback.
        enqueue(new GetAmusementRequest(callback, notiId));
    }
}

/*
 * Turns a list of chat messages into list rows. Each row inflates one layout with a received half
 * and a sent half. getView picks the half by message direction and, for text, image, voice and
 * video, shows that type's sub-view and hides the others, because recycled rows keep whatever the
 * previous message set. Child views are looked up once per inflated row and cached in a
 * ChatViewHolder kept as the view's tag. Listener classes hold this adapter and forward taps to
 * the shared callback. Received videos register a VideoDownloadListener whose events are posted to
 * the Activity's UI thread, so the context must be an Activity.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.TextFormater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.iyaya.module.chat.media.download.MessageDownloadManager;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.DurationUtils;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.RichTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息适配器
 * 
 */
public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Package-visible so ShowProgressRunnable logs under the same tag.
	 */
	static final String TAG = ChatMessageAdapter.class.getSimpleName();

	private static final int DEFAULT_PAGE_COUNT = 10;
	/**
	 * Longest side, in pixels, of an image bubble whose source is at least 200 pixels on each
	 * side; see scaleImageParams.
	 */
	private static final int MAX_IMAGE_SIZE = 432;

	private LayoutInflater inflater;

	/**
	 * Action code passed to MessageLongClickListener, which only reacts when the code equals 20.
	 */
	private static final int MESSAGE_ACTION_COPY = 20;
	/**
	 * Held by reference rather than copied; getCount and getMessageAt treat null as an empty list.
	 */
	private List<EMMessage> messages;
	private long lastMessageTime = 0;
	/**
	 * Package-visible so the separate listener classes in this package can reach it.
	 */
	ChatMessageCallback callback;
	/**
	 * Receives each received image's URL once, in the order rows are first bound; sent images are
	 * not added.
	 */
	List<String> imageUrls = new ArrayList<String>();
	/**
	 * Package-visible for ViewIntentClickListener; voice binding and the download callbacks cast
	 * it to Activity, so any other Context fails with ClassCastException there.
	 */
	Context context;
	private String conversationId;
	/**
	 * The peer of a one-to-one chat, looked up once by conversation id; always null in group
	 * chats.
	 */
	private PersonBean person;
	private boolean isGroupChat;

	/**
	 * Delegates to getMessageAt, so it returns null when the list is null or empty.
	 */
	@Override
	public Object getItem(int position) {
		return getMessageAt(position);
	}

	public ChatMessageAdapter(Context context, String conversationId,
			boolean isGroupChat, List<EMMessage> msgs,
			ChatMessageCallback callback) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.messages = msgs;
		this.callback = callback;
		this.conversationId = conversationId;
		this.isGroupChat = isGroupChat;
		// Must come after the isGroupChat assignment, because loadPerson reads that flag.
		loadPerson();
	}

	/**
	 * 加载person
	 */
	private void loadPerson() {
		// In a one-to-one chat the conversation id is passed as the peer's lookup key.
		if (!this.isGroupChat) {
			person = PersonCache.getInstance().findPerson(conversationId);
		}
	}

	@Override
	public int getCount() {
		return null == messages ? 0 : messages.size();
	}

	public EMMessage getMessageAt(int position) {
		// Null for a null or empty list; otherwise position must be within 0..size-1, or List.get
		// throws IndexOutOfBoundsException.
		return messages == null || messages.size() == 0 ? null : messages
				.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binds one row in three passes: extract type-specific data (text, image URL and bubble size),
	 * decide the time header from the previous message, then fill the received or sent half.
	 * Visibilities and listeners are set on each call because convertView may be a recycled row
	 * that showed another message.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Stays empty unless the message is an image.
		String imageUrl = "";
		ChatViewHolder holder;
		// Inflate and look up children only for fresh rows; recycled rows reuse the holder saved
		// in the tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_chat_main, parent,
					false);
			holder = new ChatViewHolder();

			holder.rootLayout = (LinearLayout) findChildView(convertView,
					R.id.item_chat_main_ll);
			holder.leftLayout = (RelativeLayout) findChildView(convertView,
					R.id.chat_left_layout);
			holder.rightLayout = (RelativeLayout) findChildView(convertView,
					R.id.chat_right_layout);
			holder.timeLayout = (LinearLayout) findChildView(convertView,
					R.id.chat_time_layout);
			holder.leftContent = (RichTextView) findChildView(convertView, R.id.chat_content);
			holder.leftAvatar = (CircleUrlImageView) findChildView(convertView, R.id.ico_avatar);
			holder.leftNickName = (TextView) findChildView(convertView,
					R.id.chat_nick_name);
			holder.leftImage = (ImageView) findChildView(convertView, R.id.chat_content_img);
			holder.timeText = (TextView) findChildView(convertView, R.id.item_chat_time_tv);
			holder.leftForceImage = (ImageView) findChildView(convertView,
					R.id.chat_content_img_left_force);
			holder.leftVoiceLayout = (LinearLayout) findChildView(convertView,
					R.id.chat_voice_layout);
			holder.leftVoiceImage = (ImageView) findChildView(convertView,
					R.id.chat_voice_img);
			holder.leftVoiceLength = (TextView) findChildView(convertView,
					R.id.chat_voice_length);
			holder.leftVoiceReadImage = (ImageView) findChildView(convertView,
					R.id.chat_voice_read_img);

			holder.leftVideoLayout = (LinearLayout) findChildView(convertView,
					R.id.chat_video_layout);
			holder.leftVideoThumb = (ImageView) findChildView(convertView,
					R.id.chat_video_thumb);
			holder.leftVideoLength = (TextView) findChildView(convertView,
					R.id.chat_video_length);
			holder.leftVideoSize = (TextView) findChildView(convertView,
					R.id.chat_video_size);
			holder.leftVideoProgress = (ProgressBar) findChildView(convertView,
					R.id.chat_video_progressBar);
			holder.leftVideoCancel = (ImageView) findChildView(convertView,
					R.id.chat_video_cancel);

			holder.rightNickName = (TextView) findChildView(convertView,
					R.id.chat_nick_name_me);
			holder.rightAvatar = (CircleUrlImageView) findChildView(convertView, R.id.ico_avatar_me);
			holder.rightContent = (RichTextView) findChildView(convertView,
					R.id.chat_content_me);
			holder.rightImage = (ImageView) findChildView(convertView,
					R.id.chat_content_img_me);
			holder.rightForceImage = (ImageView) findChildView(convertView,
					R.id.chat_content_img_me_force);
			holder.rightVoiceLayout = (LinearLayout) findChildView(convertView,
					R.id.chat_voice_layout_me);
			holder.rightVoiceImage = (ImageView) findChildView(convertView,
					R.id.chat_voice_img_me);
			holder.rightVoiceLength = (TextView) findChildView(convertView,
					R.id.chat_voice_length_me);
			holder.rightVoiceReadImage = (ImageView) findChildView(convertView,
					R.id.chat_voice_read_img_me);

			holder.rightVideoLayout = (LinearLayout) findChildView(convertView,
					R.id.chat_video_layout_me);
			holder.rightVideoThumb = (ImageView) findChildView(convertView,
					R.id.chat_video_thumb_me);
			holder.rightVideoLength = (TextView) findChildView(convertView,
					R.id.chat_video_length_me);
			holder.rightVideoSize = (TextView) findChildView(convertView,
					R.id.chat_video_size_me);
			holder.rightVideoProgress = (ProgressBar) findChildView(convertView,
					R.id.chat_video_progressBar_me);
			holder.rightVideoCancel = (ImageView) findChildView(convertView,
					R.id.chat_video_cancel_me);

			holder.rightRetry = (ImageView) findChildView(convertView,
					R.id.chat_content_retry_right);
			holder.sendProgressBar = (ProgressBar) findChildView(convertView,
					R.id.chat_content_send_progress);
			holder.rightContentContainer = (RelativeLayout) findChildView(convertView,
					R.id.chat_content_container_right);
			convertView.setTag(holder);
		} else {
			holder = (ChatViewHolder) convertView.getTag();
		}

		final EMMessage mesage = messages.get(position);
		if (mesage != null) {
			// Recorded so VideoDownloadListener can drop events for a message this recycled row no
			// longer shows.
			holder.messageId = mesage.getMsgId();

			String content = "";
			// 处理消息类型
			if (mesage.getType() == EMMessage.Type.TXT) {
				// Only text needs its content pulled out here; images compute their URL and bubble
				// size in this pass, while voice and video bodies are read later in bindVoice and
				// bindVideo.
				content = ((TextMessageBody) mesage.getBody()).getMessage();
			} else if (mesage.getType() == EMMessage.Type.IMAGE) {
				ImageMessageBody imageMessage = (ImageMessageBody) mesage
						.getBody();
				if (mesage.direct == EMMessage.Direct.RECEIVE) {
					// 获取到图片缩略图的URl
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.leftImage
							.getLayoutParams();
					// Received images use the server thumbnail and the width and height reported
					// in the message body; the image and its overlay get the same params so both
					// take the same size.
					imageUrl = imageMessage.getThumbnailUrl();
					scaleImageParams(params, imageMessage.getWidth(),
							imageMessage.getHeight());
					holder.leftImage.setLayoutParams(params);
					holder.leftForceImage.setLayoutParams(params);
				} else if (mesage.direct == EMMessage.Direct.SEND) {

					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.rightImage
							.getLayoutParams();
					// Sent images prefer the local file, wrapped as a file scheme URI for
					// Universal Image Loader, and fall back to the thumbnail URL when no local
					// path is set.
					if (EmptyUtils.isNotEmpty(imageMessage.getLocalUrl())) {
						imageUrl = ImageDownloader.Scheme.FILE.wrap(((ImageMessageBody) mesage
								.getBody()).getLocalUrl());
					} else {
						imageUrl = imageMessage.getThumbnailUrl();
					}

					// Sent bubbles are sized from the local file's bounds; if the file can't be
					// decoded, the reported size stays below 200 and the bubble falls back to
					// 200×200.
					int[] imageSize = new int[2];
					readImageSize(
							((ImageMessageBody) mesage.getBody()).getLocalUrl(),
							imageSize);
					scaleImageParams(params, imageSize[0], imageSize[1]);
					holder.rightImage.setLayoutParams(params);
					holder.rightForceImage.setLayoutParams(params);
				}
			} else if (mesage.getType() == EMMessage.Type.VOICE) {
			} else if (mesage.getType() == EMMessage.Type.VIDEO) {

			}

			long msgTime = mesage.getMsgTime();
			// Sender id as text, used for the nickname, the avatar lookup and the avatar click.
			String fromId = String
					.valueOf(MessageUtils.parseUserId(mesage.getFrom()));
			// Falls back to the raw id when no display name applies.
			String nickName = resolveNickName(fromId);
			String ico = resolveAvatarUrl(fromId);

			// 处理显示时间
			if (position != 0) {
				// A time header appears only when DateUtils.isTimeDiffOver15Min holds for the
				// previous entry's time and this one's; the check reads the previous list entry,
				// not the last row bound, so scrolling order doesn't change the result.
				EMMessage preMsg = getMessageAt(position - 1);
				lastMessageTime = preMsg.getMsgTime();
				if (DateUtils.isTimeDiffOver15Min(lastMessageTime, msgTime)) {
					holder.timeLayout.setVisibility(View.VISIBLE);
					lastMessageTime = msgTime;
					holder.timeText
							.setText(DateUtils.formatMonthDayTime(msgTime));
				} else {
					holder.timeLayout.setVisibility(View.GONE);
				}
			} else {
				// The first message never shows a header.
				holder.timeLayout.setVisibility(View.GONE);
				lastMessageTime = msgTime;
			}

			// Cleared for every bound row; only the sent branch below turns them back on, for
			// messages in progress or failed.
			holder.rightRetry.setVisibility(View.GONE);
			holder.sendProgressBar.setVisibility(View.GONE);

			// 根据消息方向显示左侧或右侧布局
			if (mesage.direct == EMMessage.Direct.RECEIVE) {
				// Received messages use the left half.
				holder.rightLayout.setVisibility(View.GONE);
				holder.leftLayout.setVisibility(View.VISIBLE);
				// 处理头像
				if (EmptyUtils.isNotEmpty(ico)) {
					// Set only when resolveAvatarUrl found the one-to-one peer's URL; in group
					// chats the URL is always empty.
					holder.leftAvatar.setUrl(ico);
				}
				holder.leftNickName.setText(nickName.toString());
				// 处理内容部分
				if (mesage.getType() == EMMessage.Type.TXT) {
					// The text, image, voice and video branches each show their own sub-view and
					// hide the other four, in the same pattern on both halves.
					holder.leftImage.setVisibility(View.GONE);
					holder.leftForceImage.setVisibility(View.GONE);
					holder.leftContent.setVisibility(View.VISIBLE);
					holder.leftVoiceLayout.setVisibility(View.GONE);
					holder.leftVideoLayout.setVisibility(View.GONE);

					holder.leftContent.setText(content);
					// Linkify runs after setText because it scans the current text, turning web
					// URLs into clickable spans tinted with the link color set next.
					Linkify.addLinks(holder.leftContent, Linkify.WEB_URLS);
					holder.leftContent
							.setLinkTextColor(MainApplication
									.getInstance()
									.getResources()
									.getColor(R.color.classGroup_tv_cyan));

					// A long press forwards this position to the callback through
					// MessageLongClickListener.
					bindLongClick(holder.leftContent, position,
							MESSAGE_ACTION_COPY);
				} else if (mesage.getType() == EMMessage.Type.IMAGE) {
					holder.leftContent.setVisibility(View.GONE);
					holder.leftImage.setVisibility(View.VISIBLE);
					holder.leftForceImage.setVisibility(View.VISIBLE);
					holder.leftVoiceLayout.setVisibility(View.GONE);
					holder.leftVideoLayout.setVisibility(View.GONE);

					// Keeps the list free of duplicates when the same row is bound again while
					// scrolling.
					if (!imageUrls.contains(imageUrl)) {
						imageUrls.add(imageUrl);
					}

					// 使用ImageLoader加载图片
					ImageLoader.getInstance().displayImage(imageUrl,
							holder.leftImage, ImageLoaderUtils.getPlainGrayOptions());
					// Tapping the picture hands the whole message to the callback.
					bindImageClick(holder.leftImage, mesage);

				} else if (mesage.getType() == EMMessage.Type.VOICE) {
					holder.leftContent.setVisibility(View.GONE);
					holder.leftImage.setVisibility(View.GONE);
					holder.leftForceImage.setVisibility(View.GONE);
					holder.leftVoiceLayout.setVisibility(View.VISIBLE);
					holder.leftVideoLayout.setVisibility(View.GONE);

					bindVoice(mesage, holder, position, convertView);

				} else if (mesage.getType() == EMMessage.Type.VIDEO) {
					holder.leftContent.setVisibility(View.GONE);
					holder.leftImage.setVisibility(View.GONE);
					holder.leftForceImage.setVisibility(View.GONE);
					holder.leftVoiceLayout.setVisibility(View.GONE);
					holder.leftVideoLayout.setVisibility(View.VISIBLE);
					bindVideo(mesage, holder, position, convertView);
				}

				// The avatar click carries the sender id, not the nickname.
				bindAvatarClick(holder.leftAvatar, fromId);
			} else if (mesage.direct == EMMessage.Direct.SEND) {
				holder.leftLayout.setVisibility(View.GONE);
				holder.rightLayout.setVisibility(View.VISIBLE);

				// Sent rows always show the signed-in account's avatar and name, whatever the
				// message's from field holds.
				holder.rightAvatar.setUrl(AccountManager.getInstance()
						.getAvatarUrl());
				holder.rightNickName.setText(AccountManager.getInstance()
						.getCurrentUserName());

				if (mesage.getType() == EMMessage.Type.TXT) {
					holder.rightImage.setVisibility(View.GONE);
					holder.rightForceImage.setVisibility(View.GONE);
					holder.rightContent.setVisibility(View.VISIBLE);
					holder.rightVoiceLayout.setVisibility(View.GONE);
					holder.rightVideoLayout.setVisibility(View.GONE);
					holder.rightContent.setText(content);
					Linkify.addLinks(holder.rightContent, Linkify.WEB_URLS);
					holder.rightContent.setLinkTextColor(MainApplication
							.getInstance().getResources()
							.getColor(R.color.white));
					// Failed text messages get no long-press action; clearing the listener matters
					// because a recycled view may still carry one.
					if (mesage.status != EMMessage.Status.FAIL) {
						bindLongClick(holder.rightContent, position,
								MESSAGE_ACTION_COPY);
					} else {
						holder.rightContent.setOnLongClickListener(null);
					}
				} else if (mesage.getType() == EMMessage.Type.IMAGE) {
					holder.rightContent.setVisibility(View.GONE);
					holder.rightImage.setVisibility(View.VISIBLE);
					holder.rightForceImage.setVisibility(View.VISIBLE);
					holder.rightVoiceLayout.setVisibility(View.GONE);
					holder.rightVideoLayout.setVisibility(View.GONE);

					// 使用ImageLoader加载图片
					ImageLoader.getInstance().displayImage(imageUrl,
							holder.rightImage, ImageLoaderUtils.getPlainGrayOptions());
					// Drops any long-press listener a recycled row carried over.
					holder.rightImage.setOnLongClickListener(null);
					bindImageClick(holder.rightImage, mesage);

				} else if (mesage.getType() == EMMessage.Type.VOICE) {
					holder.rightContent.setVisibility(View.GONE);
					holder.rightImage.setVisibility(View.GONE);
					holder.rightForceImage.setVisibility(View.GONE);
					holder.rightVoiceLayout.setVisibility(View.VISIBLE);
					holder.rightVideoLayout.setVisibility(View.GONE);

					bindVoice(mesage, holder, position, convertView);
				} else if (mesage.getType() == EMMessage.Type.VIDEO) {
					holder.rightContent.setVisibility(View.GONE);
					holder.rightImage.setVisibility(View.GONE);
					holder.rightForceImage.setVisibility(View.GONE);
					holder.rightVoiceLayout.setVisibility(View.GONE);
					holder.rightVideoLayout.setVisibility(View.VISIBLE);
					bindVideo(mesage, holder, position, convertView);
				}

				// Spinner for messages still being sent or only just created.
				if (mesage.status == EMMessage.Status.INPROGRESS
						|| mesage.status == EMMessage.Status.CREATE) {
					holder.sendProgressBar.setVisibility(View.VISIBLE);
				}

				// Failed sends show the rightRetry icon; tapping it forwards this row's position
				// through ChatItemClickListener.
				if (mesage.status == EMMessage.Status.FAIL) {
					holder.rightRetry.setVisibility(View.VISIBLE);
					bindItemClick(holder.rightRetry, position);
				}

				// The user's own avatar click passes the current account id.
				bindAvatarClick(holder.rightAvatar,
						String.valueOf(AccountManager.getInstance()
								.getCurrentUserId()));
			}
		} else {
			// A null entry hides the whole row.
			holder.rootLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	private void bindItemClick(View view, int position) {
		if (view != null) {
			view.setOnClickListener(new ChatItemClickListener(this, position));
		}
	}

	/**
	 * 按宽高等比例缩放图片显示尺寸
	 * 
	 * @param params
	 * @param width
	 * @param height
	 */
	private void scaleImageParams(RelativeLayout.LayoutParams params,
			int width, int height) {
		// Either side under 200 gives a fixed 200×200 box, e.g. 150×1000. Otherwise the longer
		// side becomes 432 and the other is scaled with integer division: 800×600 gives 432×324,
		// 300×900 gives 144×432, and a square gives 432×432.
		if (width < 200 || height < 200) {
			params.height = 200;
			params.width = 200;
		} else {
			if (width > height) {
				params.width = MAX_IMAGE_SIZE;
				params.height = MAX_IMAGE_SIZE * height / width;
			} else if (width < height) {
				params.height = MAX_IMAGE_SIZE;
				params.width = MAX_IMAGE_SIZE * width / height;
			} else if (width == height) {
				params.height = MAX_IMAGE_SIZE;
				params.width = MAX_IMAGE_SIZE;
			}
		}
	}

	/**
	 * 读取图片原始宽高
	 * 
	 * @param filePath
	 * @param sizeArray
	 */
	private void readImageSize(String filePath, int[] sizeArray) {
		// inJustDecodeBounds makes BitmapFactory read only the header and fill outWidth and
		// outHeight without allocating pixels; results go into sizeArray as width then height, so
		// it must hold at least two entries.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		sizeArray[0] = options.outWidth;
		sizeArray[1] = options.outHeight;
	}

	/**
	 * 头像点击事件
	 * 
	 * @param avatar
	 * @param name
	 */
	private void bindAvatarClick(View avatar, String name) {
		// Both call sites pass a user id here, which AvatarClickListener hands to the callback.
		avatar.setOnClickListener(new AvatarClickListener(this, name));
	}

	/**
	 * 图片点击事件
	 * 
	 * @param image
	 */
	private void bindImageClick(ImageView image, EMMessage message) {
		image.setOnClickListener(new ImageClickListener(this, message));
	}

	/**
	 * 文本长按事件
	 * 
	 * @param text
	 * @param position
	 */
	private void bindLongClick(View text, int position, int type) {
		// Each bind installs a new listener, replacing the one a recycled view had.
		text.setOnLongClickListener(new MessageLongClickListener(this, type,
				position));
	}

	/**
	 * 点击时发出空的查看意图
	 * 
	 * @param image
	 * @param message
	 */
	private void bindViewIntentClick(ImageView image, EMMessage message) {
		image.setOnClickListener(new ViewIntentClickListener(this));
	}

	private View findChildView(View parent, int id) {
		return parent.findViewById(id);
	}

	/**
	 * 获得消息发送方的姓名
	 * 
	 * @param id
	 * @return
	 */
	private String resolveNickName(String id) {
		try {
			// String.valueOf(0l) is "0", so sender id 0 maps to the admin display name; in a
			// one-to-one chat the peer's id maps to the peer's name; any other id is returned
			// unchanged. Exceptions are printed and the id as reached so far is returned.
			if (id.equals(String.valueOf(0l))) {
				id = context.getString(R.string.chat_admin_name);
			} else if (!this.isGroupChat && person != null) {
				if (id.equals(String.valueOf(person.userId))) {
					id = person.name;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}

	/**
	 * 获得消息发送方的头像地址
	 * 
	 * @param id
	 * @return
	 */
	private String resolveAvatarUrl(String id) {
		String url = "";
		try {
			// Empty unless this is a one-to-one chat and the sender is the cached peer; exceptions
			// are printed and the URL as reached so far is returned.
			if (!this.isGroupChat && person != null) {
				// 核对用户Id
				if (id.equals(String.valueOf(person.userId))) {
					url = person.avatarUrl;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return url;
	}

	/**
	 * 显示视频
	 * 
	 * @param message
	 * @param holder
	 * @param position
	 * @param convertView
	 */
	private void bindVideo(final EMMessage message,
			final ChatViewHolder holder, final int position, View convertView) {
		// Any exception, such as a body that isn't a VideoMessageBody, is printed and the row
		// keeps whatever its video views showed before.
		try {
			VideoMessageBody videoBody = (VideoMessageBody) message.getBody();

			String fileLenStr = "";
			// The length is multiplied by 1000 before formatting, so 12 becomes 12000; a length of
			// 0 or less leaves the label empty.
			if (videoBody.getLength() > 0) {
				fileLenStr = DurationUtils.format(videoBody
						.getLength() * 1000);
			}

			// Reset for recycled rows even on sent messages; the download callbacks show them
			// again for the matching message.
			holder.leftVideoProgress.setVisibility(View.GONE);
			holder.leftVideoCancel.setVisibility(View.GONE);

			if (message.direct == EMMessage.Direct.RECEIVE) {
				holder.leftVideoLength.setText(fileLenStr);
				// File size label through TextFormater.getDataSize, cleared when the body reports
				// no size.
				if (videoBody.getVideoFileLength() > 0) {
					String tmpSrt = TextFormater.getDataSize(videoBody
							.getVideoFileLength());
					holder.leftVideoSize.setText(tmpSrt);
				} else {
					holder.leftVideoSize.setText("");
				}

				// 使用ImageLoader加载图片
				ImageLoader.getInstance().displayImage(
						videoBody.getThumbnailUrl(), holder.leftVideoThumb,
						ImageLoaderUtils.getPlainGrayOptions());

				// A fresh listener per bind, registered under the message id and kept on the
				// holder so VideoClickListener can pass the same one to startDownload.
				holder.videoDownloadListener = new VideoDownloadListener(holder);
				MessageDownloadManager.getInstance().registerListener(
						message.getMsgId(), holder.videoDownloadListener);
				// The thumbnail plays the local file or starts a download; the cancel button stops
				// that download.
				holder.leftVideoThumb.setOnClickListener(new VideoClickListener(
						message, holder));
				holder.leftVideoCancel
						.setOnClickListener(new VideoCancelClickListener(
								message, holder));
			} else if (message.direct == EMMessage.Direct.SEND) {
				holder.rightVideoLength.setText(fileLenStr);

				if (videoBody.getVideoFileLength() > 0) {
					String tmpSrt = TextFormater.getDataSize(videoBody
							.getVideoFileLength());
					holder.rightVideoSize.setText(tmpSrt);
				} else {
					holder.rightVideoSize.setText("");
				}

				// Sent videos prefer the local thumbnail file over the remote thumbnail URL.
				String thumbUrl = EmptyUtils.isNotEmpty(videoBody.getLocalThumb())
						? ImageDownloader.Scheme.FILE.wrap(videoBody.getLocalThumb())
						: videoBody.getThumbnailUrl();

				// 使用ImageLoader加载图片
				ImageLoader.getInstance().displayImage(thumbUrl,
						holder.rightVideoThumb, ImageLoaderUtils.getPlainGrayOptions());
				// Sent rows register no download listener; their click only plays the local file.
				holder.rightVideoThumb.setOnClickListener(new VideoClickListener(
						message, holder));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开视频功能
	 * 
	 * @param localPath
	 */
	private void openVideoFile(String localPath) {
		// Asks another app to play the file as video/mp4; any exception from startActivity, such
		// as no app able to handle it, is printed and a toast shown instead.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(localPath)), "video/mp4");
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show("无法播放该视频");
		}
	}

	/**
	 * 播放/暂停语音消息
	 * 
	 * @param message
	 */
	private void bindVoice(EMMessage message, ChatViewHolder holder,
			int position, View convertView) {

		// The cast fails for non-voice bodies; only getView's VOICE branches call this.
		final VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
		int len = voiceBody.getLength();
		
		// The sent and received halves differ only in the unread dot: sent rows always hide it,
		// received rows show it until the message is marked listened.
		if (message.direct == EMMessage.Direct.SEND) {
			if (len > 0) {
				// The label appends a double quote mark, so a length of 7 shows as 7"; a length of
				// 0 or less hides the label but keeps its space.
				holder.rightVoiceLength.setText(voiceBody.getLength() + "\"");
				holder.rightVoiceLength.setVisibility(View.VISIBLE);
			} else {
				holder.rightVoiceLength.setVisibility(View.INVISIBLE);
			}
			// VoicePlayClickListener gets both the voice image and the dot view, plus the context
			// cast to Activity.
			holder.rightVoiceLayout.setOnClickListener(new VoicePlayClickListener(message,
					holder.rightVoiceImage, holder.rightVoiceReadImage, this,
					(Activity) context, conversationId));
			holder.rightVoiceReadImage.setVisibility(View.INVISIBLE);
		} else {
			if (len > 0) {
				holder.leftVoiceLength.setText((voiceBody.getLength()) + "\"");
				holder.leftVoiceLength.setVisibility(View.VISIBLE);
			} else {
				holder.leftVoiceLength.setVisibility(View.INVISIBLE);
			}
			holder.leftVoiceLayout.setOnClickListener(new VoicePlayClickListener(message,
					holder.leftVoiceImage, holder.leftVoiceReadImage, this,
					(Activity) context, conversationId));
			if (message.isListened()) {
				// 隐藏自己未播放这条语音消息时右上角的红点
				holder.leftVoiceReadImage.setVisibility(View.INVISIBLE);
			} else {
				holder.leftVoiceReadImage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 视频取消下载Listener
	 */
	private class VideoCancelClickListener implements View.OnClickListener {
		private EMMessage message;
		private ChatViewHolder holder;

		public VideoCancelClickListener(EMMessage message, ChatViewHolder holder) {
			this.message = message;
			this.holder = holder;
		}

		@Override
		public void onClick(View view) {
			// Cancels in the download manager and hides the controls at once rather than waiting
			// for a callback.
			MessageDownloadManager.getInstance().cancelDownload(
					message.getMsgId());
			holder.leftVideoProgress.setVisibility(View.GONE);
			holder.leftVideoCancel.setVisibility(View.GONE);
		}
	}

	/**
	 * 视频点击Listener
	 */
	private class VideoClickListener implements View.OnClickListener {
		private EMMessage message;
		private ChatViewHolder holder;

		public VideoClickListener(EMMessage message, ChatViewHolder holder) {
			this.message = message;
			this.holder = holder;
		}

		@Override
		public void onClick(View view) {

			// Playback needs a local file: sent videos play it if it exists and otherwise show a
			// toast; received videos count as downloaded only when the file length equals the size
			// in the body, and otherwise start a download that reports to the holder's listener.
			String filePath = "";
			VideoMessageBody videoBody = (VideoMessageBody) message.getBody();
			File file = new File(videoBody.getLocalUrl());

			// 发送人是自己的话， 点击视频播放的是本地视频
			if (message.direct == EMMessage.Direct.SEND) {
				if (file.exists()) {
					filePath = file.getAbsolutePath();
					openVideoFile(filePath);
				} else {
					ToastUtils.showToast(R.string.chat_viode_exists_hint);
				}
			} else {
				if (file.length() == videoBody.getVideoFileLength()) {
					filePath = file.getAbsolutePath();
					openVideoFile(filePath);
				} else {
					LogGate.info(TAG, "videoBody.downloaded1");
					MessageDownloadManager.getInstance().startDownload(
							message, holder.videoDownloadListener);
				}
			}
		}
	}

	/**
	 * 视频下载监听Listener
	 */
	class VideoDownloadListener implements
			MessageDownloadManager.MessageDownloadListener {

		/**
		 * The row this listener updates; the same holder may be rebound to other messages, hence
		 * the id checks below.
		 */
		public ChatViewHolder holder;
		
		public VideoDownloadListener(ChatViewHolder holder) {
			this.holder = holder;
		}
		
		@Override
		public void onDownloadStarted(String msgId, int progress) {
			// The started, succeeded, failed and progress events post their UI work through
			// runOnUiThread, which runs it on the main thread whichever thread calls.
			LogGate.info(TAG, "setListener4:");

			// Ignore events for other messages, since a recycled holder may now show a different
			// one.
			if (holder.messageId.equals(msgId)) {
				LogGate.info(TAG, "setListener5:");

				Activity activity = (Activity) context;
				activity.runOnUiThread(new ShowProgressRunnable(this, progress));
			}
		}

		@Override
		public void onDownloadSucceeded(String msgId) {
			if (holder.messageId.equals(msgId)) {
				Activity activity = (Activity) context;
				activity.runOnUiThread(new HideProgressRunnable(this));
			}
		}

		@Override
		public void onDownloadFailed(String msgId, int position, String err) {
			if (holder.messageId.equals(msgId)) {
				Activity activity = (Activity) context;
				activity.runOnUiThread(new DownloadFailedRunnable(this));
			}
		}

		@Override
		public void onDownloadProgress(String msgId, int position, String status) {
			LogGate.info(TAG, "onProgress" + holder.messageId + "," + msgId);

			if (holder.messageId.equals(msgId)) {
				Activity activity = (Activity) context;
				activity.runOnUiThread(new DownloadProgressRunnable(this, position));
			}
		}

		@Override
		public void onShowProgress(String msgId) {
			LogGate.info(TAG, "onShowProgressView" + holder.messageId + "," + msgId);
			// Unlike the callbacks above, these two touch views directly, so they must be called
			// on the UI thread.
			if (holder.messageId.equals(msgId)) {
				holder.leftVideoProgress.setVisibility(View.VISIBLE);
				holder.leftVideoCancel.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onHideProgress(String msgId) {
			LogGate.info(TAG, "onHideProgressView" + holder.messageId + "," + msgId);
			if (holder.messageId.equals(msgId)) {
				holder.leftVideoProgress.setVisibility(View.GONE);
				holder.leftVideoCancel.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Caches the child views of one row: left fields belong to the received half, right fields to
	 * the sent half. messageId and videoDownloadListener change on each bind.
	 */
	public class ChatViewHolder {
		public RelativeLayout rightContentContainer;
		public ProgressBar sendProgressBar;
		public ImageView rightRetry;
		public LinearLayout timeLayout;
		public TextView timeText;
		public TextView rightNickName;
		public CircleUrlImageView rightAvatar;
		public TextView leftNickName;
		public CircleUrlImageView leftAvatar;
		public RelativeLayout rightLayout;
		public RelativeLayout leftLayout;
		public LinearLayout rootLayout;

		public RichTextView leftContent;
		public RichTextView rightContent;
		public ImageView leftImage;
		public ImageView rightImage;
		public ImageView rightForceImage;
		public ImageView leftForceImage;

		/**
		 * Id of the message last bound to this row; the download callbacks compare against it.
		 */
		public String messageId;
		// 语音
		public LinearLayout leftVoiceLayout;
		public ImageView leftVoiceImage;
		// 未读红点
		public ImageView leftVoiceReadImage;
		public TextView leftVoiceLength;

		// 语音
		public LinearLayout rightVoiceLayout;
		public ImageView rightVoiceImage;
		// 未读红点
		public ImageView rightVoiceReadImage;
		public TextView rightVoiceLength;
		// 视频
		public LinearLayout leftVideoLayout;
		public ImageView leftVideoThumb;
		public TextView leftVideoLength;
		public TextView leftVideoSize;
		public ProgressBar leftVideoProgress;

		public LinearLayout rightVideoLayout;
		public ImageView rightVideoThumb;
		public TextView rightVideoLength;
		public TextView rightVideoSize;
		public ProgressBar rightVideoProgress;

		/**
		 * Set only when a received video is bound; read by VideoClickListener to start a download.
		 */
		public MessageDownloadManager.MessageDownloadListener videoDownloadListener;

		public ImageView rightVideoCancel;

		public ImageView leftVideoCancel;
	}
}

/*
 * Base screen for composing a post with text, up to maxPhotos photos and a choice of target
 * classes. shouldInitData first checks that class info is cached and, if it is not, starts a load
 * that ClassInfoLoadCallback completes. initData reads class names and ids from that cache, and
 * initViews wires up the photo grid, editor, switch and group row. onPhotosChanged rebuilds the
 * grid from the selected paths plus a trailing add cell, while chooseClasses and onActivityResult
 * send chosen indices through ChooseClassActivity and turn them into ids and a joined label.
 * Subclasses supply the hint and may override the default text, the switch state and the
 * visibility hooks.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.qualatec.common.AppContext;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.config.item.GroupInfoCache;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.base.PhotoPickerActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.iyaya.view.LineGridView;
import com.qualatec.iyaya.view.RichEditText;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.togglebutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public abstract class PublishActivity extends PhotoPickerActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private LineGridView photoGrid;
	private BaseAdapter photoAdapter;
	protected View groupView;
	private ImageView formatButton;
	private TextView classText;
	private View helpView;
	protected LinearLayout editContainer;
	private SwitchButton switchButton;
	private View statusBarView;
	private InputMethodManager inputMethodManager;
	protected TextView publishTextView;
	private View placeholderView;
	public RichEditText workEdit;

	public static final int CHOOSE_CLASS_REQUEST = 3;
	/**
	 * Upper bound on photos in the grid; AddPhotoClickListener reads it through getMaxPhotos.
	 */
	protected int maxPhotos = 9;
	protected boolean canAddPhoto = true;
	/**
	 * Grid data: the selected path strings, followed by the add_photo drawable id as the last
	 * element while more photos may be added, which is why the element type is Object.
	 */
	private List<Object> photoItems = new ArrayList<Object>();
	private boolean formatVisible = false;
	/**
	 * Holds the list last delivered to onPhotosChanged; AddPhotoClickListener counts it.
	 */
	protected ArrayList<String> selectedPhotos = new ArrayList<String>();
	protected ArrayList<String> classNames;
	protected ArrayList<Long> classIds;
	/**
	 * Positions in classNames returned by ChooseClassActivity. It is null until the first result
	 * and is sent back when the user chooses again.
	 */
	protected ArrayList<Integer> chosenClassIndices;

	@Override
	public int getLayoutId() {
		return R.layout.activity_publish;
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		classNames = ClassInfoCache.getInstance().getClassNames();
		classIds = ClassInfoCache.getInstance().getClassIds();
	}

	@Override
	public void initViews() {
		inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		photoGrid = (LineGridView) findViewById(R.id.gridView_publish_photo);
		photoGrid.setDrawGridLines(false);

		publishTextView = (TextView) findViewById(R.id.tv_publish_text);
		publishTextView.setText(getDefaultText());

		// Starts with only the add cell, so the grid shows a single tile before any photo is
		// picked.
		photoItems.clear();
		photoItems.add(R.drawable.add_photo);
		photoAdapter = new PhotoGridAdapter(AppContext.getContext(), R.layout.item_grid_photo, photoItems);
		photoGrid.setAdapter(photoAdapter);

		editContainer = (LinearLayout) findViewById(R.id.ll_publish_editContainer);
		editContainer.setOnClickListener(this);
		switchButton = (SwitchButton) findViewById(R.id.switch_publish_button);
		switchButton.setOnCheckedChangeListener(this);
		switchButton.setChecked(isSwitchDefaultOn());

		statusBarView = findViewById(R.id.publish_statusbar);

		groupView = findViewById(R.id.rl_publish_group);
		groupView.setOnClickListener(this);
		classText = (TextView) findViewById(R.id.tv_publish_class);
		workEdit = (RichEditText) findViewById(R.id.webView_publish_work);
		workEdit.setHint(getWorkHint());
		// EditTouchListener acts only on the view with id R.id.webView_publish_work, which is this
		// editor.
		workEdit.setOnTouchListener(new EditTouchListener(this));
		formatButton = (ImageView) findViewById(R.id.imgView_publish_format);
		formatButton.setOnClickListener(this);
		if (shouldShowFormat()) {
			formatButton.setVisibility(View.VISIBLE);
		}

		helpView = findViewById(R.id.rl_publish_help);
		if (isHelpShown()) {
			helpView.setVisibility(android.view.View.VISIBLE);
		}

		// The group row is shown only when the cache has more than one class id. classIds is
		// emptied here, so its contents afterwards come from the user's pick in onActivityResult.
		if (EmptyUtils.isNotEmpty(classIds) && classIds.size() > 1) {
			classIds.clear();
			groupView.setVisibility(android.view.View.VISIBLE);
		}	
		super.initViews();
	}

	abstract public String getWorkHint();

	protected void setWorkHint(String hint) {
		workEdit.setHint(hint);
	}

	protected EditText getEditText() {
		return !EmptyUtils.isNull(workEdit) ? workEdit : null;
	}

	public boolean hasContent() {
		return !EmptyUtils.isNull(workEdit) && workEdit.getText().length() != 0;
	}

	private class PhotoGridAdapter extends BaseListAdapter<Object> {

		public PhotoGridAdapter(Context context, int resId, List<Object> items) {
			super(context, resId, items);
		}

		@Override
		protected void bindItem(ViewHolder holder, Object item) {
			ImageView imgView = (ImageView) holder.getView(R.id.imgView_publish_photo);
			// The last position is the add cell only while canAddPhoto is true. cancelDisplayTask
			// stops a pending image load on this ImageView, so the load cannot replace the camera
			// icon.
			if (canAddPhoto && holder.getPosition() == photoItems.size() - 1) {
				ImageLoader.getInstance().cancelDisplayTask(imgView);
				imgView.setImageResource(R.drawable.selector_addphoto_camera);
				imgView.setOnClickListener(new AddPhotoClickListener(PublishActivity.this));
			} else {
				ImageLoader.getInstance().displayImage(
						ImageDownloader.Scheme.FILE.wrap((String) item), imgView,
						ImageLoaderUtils.getPicOptions());
				imgView.setOnClickListener(new PhotoClickListener(PublishActivity.this));
				// The position is stored as a string for preview to read back.
				imgView.setTag(R.id.photo_index, "" + holder.getPosition());
			}
		}

	}

	@Override
	public void onClick(View v) {
		if (v == groupView) {
			chooseClasses(v);
		} else if (v == formatButton) {
			format(v);
		} else if (v == editContainer) {
			// Toggles the soft keyboard when the user taps the empty area around the editor.
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	public String getContent2() {
		return workEdit.getText().toString();
	}

	@Override
	public void onPhotosChanged(ArrayList<String> photos) {
		if (photos != null) {
			// Keeps the caller's list itself instead of copying it.
			selectedPhotos = photos;
			photoItems.clear();
			for (String s : photos) {
				photoItems.add(s);
			}
			// With a maximum of 9 and 4 photos, the add cell is appended, giving 5 items. With 9
			// photos nothing is appended and canAddPhoto becomes false, so bindItem treats the
			// last cell as a photo.
			if (photoItems.size() < getMaxPhotos()) {
				photoItems.add(R.drawable.add_photo);
				canAddPhoto = true;
			} else {
				canAddPhoto = false;
			}
			photoAdapter.notifyDataSetInvalidated();
		}
	}

	/**
	 * 选班级
	 */
	public void chooseClasses(View v) {
		Intent intent = new Intent(this, ChooseClassActivity.class);
		// Sends the previous selection, which is null before any result, together with every class
		// name.
		intent.putIntegerArrayListExtra("choosedClasses", chosenClassIndices);
		intent.putStringArrayListExtra("allClasses", classNames);
		startActivityForResult(intent, CHOOSE_CLASS_REQUEST);
	}

	public Boolean isHelpShown() {
		return false;
	}

	public Boolean shouldShowFormat() {
		return false;
	}

	public boolean isSwitchDefaultOn() {
		return true;
	}

	public String getDefaultText() {
		return ResourceUtils.getString(R.string.publish_text_homework);
	}

	public void format(View v) {
		// Only flips the flag and swaps the icon between the pressed and normal images.
		formatVisible = !formatVisible;
		if (formatVisible) {
			((ImageView) v).setImageResource(R.drawable.publish_list_press);
		} else {
			((ImageView) v).setImageResource(R.drawable.publish_list_nor);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case CHOOSE_CLASS_REQUEST:
			if (resultCode == ChooseClassActivity.RESULT_CHOOSE_CLASSES) {
				// The result is read under the key "chooseClasses".
				chosenClassIndices = data.getIntegerArrayListExtra("chooseClasses");
				StringBuilder sb = new StringBuilder();
				classIds = new ArrayList<Long>();
				int allNum = chosenClassIndices.size();
				List<Long> classIdsInCache = ClassInfoCache.getInstance().getClassIds();
				List<Long> groups = new ArrayList<Long>();
				// Maps a chosen index to an id, with group ids placed before class ids when names
				// outnumber the cached class ids.
				List<Long> all = ClassInfoCache.getInstance().getClassIds();
				// When there are more names than cached class ids, group ids are put in front so
				// that indices line up. With groups [g1, g2] and classes [c1], index 0 maps to g1
				// and index 2 maps to c1.
				if (classNames.size() > classIdsInCache.size()) {
					groups = GroupInfoCache.getInstance().getGroupIds();
					all.addAll(0, groups);
				}
				for (int i : chosenClassIndices) {
					// Indices with no id are skipped.
					if (EmptyUtils.isNotEmpty(classIdsInCache) && all.size() > i) {
						classIds.add(all.get(i));
						sb.append(classNames.get(i));
						// A separator follows every name except the one whose index equals the
						// last chosen index, so chosen [0, 2] gives "A、C".
						if (i != chosenClassIndices.get(allNum - 1)) {
							sb.append("、");
						}
					}
				}
				classText.setText(sb.toString());
				// With nothing chosen the label is empty, so the hint prompts the user to choose a
				// class again.
				if (allNum == 0) {
					classText.setHint(getResources().getString(R.string.publish_choose_class));
				} else {
					classText.setHint("");
				}
			}
			break;
		}
		// Runs for every request code, not only for the class chooser, before the superclass
		// handles the result.
		updatePhotoView();
		super.onActivityResult(requestCode, resultCode, data);
	}

	public int getMaxPhotos() {
		return maxPhotos;
	}

	@Override
	public boolean shouldInitData() {
		boolean ready = true;
		// class info not loaded yet: load it first and reload when done
		if (!EmptyUtils.isNotEmpty(ClassInfoCache.getInstance().getClassInfos())) {
			DialogHelper.getInstance().showLoading("正在加载配置......", getSupportFragmentManager());
			ConfigUpdater.getInstance().updateOne("UpdateClasInfo", true, new ClassInfoLoadCallback(this));
			dataLoaded = true;
			ready = false;
		}
		return ready;
	}
}

/*
 * Focusable popup that lists the given strings in the platform's simple one-line rows, sized to
 * its content on a translucent black background, and shown below an anchor view. A tap dismisses
 * the popup before the row index is reported, so the popup is already closed when the listener
 * runs.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 弹出的选项列表，选中后回调位置
 */
public class OptionPicker extends PopupWindow implements AdapterView.OnItemClickListener {

	private final OptionPickerListener listener;

	public OptionPicker(Context context, String[] options, OptionPickerListener listener) {
		super(context);
		this.listener = listener;
		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, options));
		list.setOnItemClickListener(this);
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that, together with setFocusable(true), touches outside
		// the popup and the back key can dismiss it.
		setBackgroundDrawable(new ColorDrawable(0xCC000000));
		setFocusable(true);
	}

	public void show(View anchor) {
		showAsDropDown(anchor);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		listener.onItemSelected(position);
	}

	public interface OptionPickerListener {
		void onItemSelected(int position);
	}
}

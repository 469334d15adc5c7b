/*
 * Shows the class names passed in allClasses for ticking, starting from a copy of the indices in
 * choosedClasses. The adapter and the title-bar click listener work on chosenIndices,
 * onSelectionChanged keeps the confirm text's count in step, and onChooseClick hands back a copy
 * of the indices under chooseClasses.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布时选班级：勾选的班级序号以结果码 4660 在 chooseClasses 中返回
 */
public class ChooseClassActivity extends TitleBarActivity {
    public static final int RESULT_CHOOSE_CLASSES = 4660;

    @ViewInject(R.id.list_choose_class)
    private ListView classList;

    /**
     * 勾选的班级在 allClasses 中的序号
     */
    List<Integer> chosenIndices;
    private ArrayList<String> allClasses;

    @Override
    public void loadData() {
        showBackButton();
        setTitleRes(R.string.publish_choose_class);
        onSelectionChanged();
        findViewById(R.id.titleBar_right_text).setOnClickListener(new ChooseClassClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<Integer> chosen = getIntent().getIntegerArrayListExtra("choosedClasses");
        // Copied so that edits never touch the intent's own list; a missing extra starts with no
        // class ticked.
        chosenIndices = chosen != null ? new ArrayList<Integer>(chosen) : new ArrayList<Integer>();
        allClasses = getIntent().getStringArrayListExtra("allClasses");
    }

    @Override
    public void initViews() {
        classList.setAdapter(new ClassListAdapter(this, this, R.layout.item_choose_class, allClasses));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_class;
    }

    /**
     * 右上角的确定显示已选数量
     */
    void onSelectionChanged() {
        // Needs initData to have run first; e.g. indices 0, 2 and 5 show 确定(3), and an empty list
        // shows just 确定.
        setRightText(chosenIndices.isEmpty() ? "确定" : "确定(" + chosenIndices.size() + ")");
    }

    void onChooseClick() {
        Intent data = new Intent();
        data.putIntegerArrayListExtra("chooseClasses", new ArrayList<Integer>(chosenIndices));
        // Callers must test for this code rather than RESULT_OK.
        setResult(RESULT_CHOOSE_CLASSES, data);
        finish();
    }
}

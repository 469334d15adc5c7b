/*
 * Drives the week-choice popup in CustomRecipeActivity: each row shows its title string, and a
 * click stores the position as selectedIndex, updates the title and reloads the recipes.
 */
package com.qualatec.iyaya.module.recipes;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.ViewHolder;

class RecipeTitleCallback implements PopupUtils.PopupItemCallback<String> {

	final CustomRecipeActivity activity;

	RecipeTitleCallback(CustomRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The position indexes recipeTitles because the popup rows are built from that list.
		activity.selectedIndex = position;
		activity.setTitleText(activity.recipeTitles.get(activity.selectedIndex));
		activity.loadRecipes();
	}

	@Override
	public void onBindItem(ViewHolder viewHolder, String item) {
		viewHolder.setText(R.id.work_text, item);
	}
}

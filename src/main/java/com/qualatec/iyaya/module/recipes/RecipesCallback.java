/*
 * Takes the week recipe response for RecipesActivity: success logs it, hides the empty view, has
 * the activity render the recipes and closes the loading dialog; error shows a toast with the
 * message and code, shows the empty view, resets the title and closes the dialog.
 */
package com.qualatec.iyaya.module.recipes;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.cookbook.GetWeekRecipeRsp;

class RecipesCallback implements RequestManager.Callback<GetWeekRecipeRsp> {

	final RecipesActivity activity;

	RecipesCallback(RecipesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(GetWeekRecipeRsp rsp) {
		LogGate.debug(RecipesActivity.TAG, rsp.toString());
		// Logs the first day's first meal and food only when they are present.
		if (rsp.weekRecipe != null && !rsp.weekRecipe.isEmpty() && rsp.weekRecipe.get(0).getMealRecipe() != null
				&& !rsp.weekRecipe.get(0).getMealRecipe().isEmpty()) {
			// The food type is logged only when the first meal has foods; the meal type below is
			// still logged without them.
			if (rsp.weekRecipe.get(0).getMealRecipe().get(0).getFoodList() != null
					&& !rsp.weekRecipe.get(0).getMealRecipe().get(0).getFoodList().isEmpty()) {
				LogGate.debug(RecipesActivity.TAG, rsp.weekRecipe.get(0).getMealRecipe().get(0).getFoodList().get(0).getType());
			}
			LogGate.debug(RecipesActivity.TAG, rsp.weekRecipe.get(0).getMealRecipe().get(0).getType());
		}
		// applyRecipes runs even for an empty list, and falls back to stored recipes when
		// hasUpdate is false.
		activity.updateEmptyView(false);
		activity.applyRecipes(rsp);
		DialogHelper.getInstance().dismissLoading();
	}

	@Override
	public void onError(String msg, int retCode) {
		LogGate.debug(RecipesActivity.TAG, "" + retCode + retCode);
		ToastUtils.show("msg:" + msg + "retCode: " + retCode);
		activity.updateEmptyView(true);
		activity.setTitle(activity.getResources().getString(R.string.health_recipe));
		DialogHelper.getInstance().dismissLoading();
	}
}

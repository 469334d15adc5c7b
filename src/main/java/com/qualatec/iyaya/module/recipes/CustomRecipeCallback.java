/*
 * Takes the week recipe response for CustomRecipeActivity: success hides the empty view, hands the
 * response to applyWeekRecipes and closes the loading dialog; error shows a toast with the message
 * and code, shows the empty view, resets the title and closes the dialog.
 */
package com.qualatec.iyaya.module.recipes;

import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;

class CustomRecipeCallback implements RequestManager.Callback<GetWeekRecipeExtRsp> {

	final CustomRecipeActivity activity;

	CustomRecipeCallback(CustomRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(GetWeekRecipeExtRsp rsp) {
		LogGate.debug(CustomRecipeActivity.TAG, rsp.toString());
		// Hidden before the pages are built, so populatePagers can still show it again if building
		// fails.
		activity.updateEmptyView(false);
        activity.applyWeekRecipes(rsp);
		DialogHelper.getInstance().dismissLoading();
	}

	@Override
	public void onError(String msg, int retCode) {
		LogGate.debug(CustomRecipeActivity.TAG, "" + retCode + retCode);
		ToastUtils.show("msg:" + msg + "retCode: " + retCode);
		activity.updateEmptyView(true);
		activity.setTitle(activity.getResources().getString(R.string.health_recipe));
		DialogHelper.getInstance().dismissLoading();
	}
}

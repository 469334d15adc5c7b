/*
 * Persists weekly recipe beans through one lazily created shared instance, and each method builds
 * a new BaseDao for its single operation. Because replace clears the table before saving, a
 * successful replace leaves only the bean just passed.
 */
package com.qualatec.iyaya.module.recipes.manager;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.data.BaseDao;
import com.qualatec.iyaya.module.recipes.model.WeekRecipeBean;

import java.util.List;

public class WeekRecipeManager {
	/**
	 * volatile lets the double-checked locking in getInstance hand other threads a fully built
	 * instance.
	 */
	private static volatile WeekRecipeManager instance = null;

	private WeekRecipeManager(){}

	public static WeekRecipeManager getInstance(){
		if (EmptyUtils.isNull(instance)) {
			synchronized (WeekRecipeManager.class){
				if (EmptyUtils.isNull(instance)) {
					instance = new WeekRecipeManager();
				}
			}
		}
		return instance;
	}

	public void save(WeekRecipeBean recipeBean){
		new BaseDao<WeekRecipeBean, Long>().create(recipeBean);
	}

	public void deleteAll() {
		new BaseDao<WeekRecipeBean, Long>().deleteAll(WeekRecipeBean.class);
	}

	public List<WeekRecipeBean> loadAll() {
		return new BaseDao<WeekRecipeBean, Long>().queryAll(WeekRecipeBean.class);
	}

	public void replace(WeekRecipeBean recipeBean) {
		deleteAll();

		save(recipeBean);

	}



}

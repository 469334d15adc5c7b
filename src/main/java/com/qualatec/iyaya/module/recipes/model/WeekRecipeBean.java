/*
 * Maps one week of recipes to the RecipeBean table, keeping the day list as one serialized column
 * next to the week's start, end and index; createFromResponse builds a bean from a server
 * response.
 */
package com.qualatec.iyaya.module.recipes.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.cookbook.DayRecipe;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "RecipeBean")
public class WeekRecipeBean {
	/**
	 * 本星期食谱
	 */
	@DatabaseField(columnName = "weekRecipe", dataType = DataType.SERIALIZABLE)
	public ArrayList<DayRecipe> weekRecipe;

	@DatabaseField(columnName = "startDate")
	private long startDate;

	@DatabaseField(columnName = "endDate")
	private long endDate;

	@DatabaseField(columnName = "weekIndex")
	private long weekIndex;

	public List<DayRecipe> getWeekRecipe() {
		return weekRecipe;
	}

	public void setWeekRecipe(ArrayList<DayRecipe> weekRecipe) {
		this.weekRecipe = weekRecipe;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public long getWeekIndex() {
		return weekIndex;
	}

	public void setWeekIndex(long weekIndex) {
		this.weekIndex = weekIndex;
	}

	/**
	 * Primary key column recipeId; createFromResponse never sets it, so every bean built there
	 * carries 0.
	 */
	@DatabaseField(columnName = "recipeId", id = true)
	public long id;

	public WeekRecipeBean() {
	}

	/**
	 * The list is cast, not copied, so callers must pass an ArrayList; any other List type throws
	 * ClassCastException.
	 */
	public WeekRecipeBean(List<DayRecipe> weekRecipe) {
		this.weekRecipe = (ArrayList<DayRecipe>) weekRecipe;
	}

	public static WeekRecipeBean createFromResponse(GetWeekRecipeExtRsp resp, long weekIndex){
		WeekRecipeBean bean = null;
		// A null response yields null rather than an empty bean.
		if (resp != null) {
			bean = new WeekRecipeBean();
			// Copies the day entries into a new list so the bean does not hold the response's own
			// list; resp.weekRecipe must not be null, since addAll throws on a null collection.
			bean.weekRecipe = new ArrayList<>();
			bean.getWeekRecipe().addAll(resp.weekRecipe);
			bean.setStartDate(resp.getStartDate());
			bean.setEndDate(resp.getEndDate());
			bean.setWeekIndex(weekIndex);
		}
		return bean;
	}
}

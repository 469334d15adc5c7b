/*
 * Turns a list of meal recipes into flat rows for a list display: each meal gives one NotFood
 * header row holding the meal type, followed by Food rows that each hold up to two foods. Rows
 * come out in input order, and the date field is left for callers to fill. The table gives each
 * row a generated id.
 */
package com.qualatec.iyaya.data.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.qualatec.thrift.cookbook.Food;
import com.qualatec.thrift.cookbook.MealRecipe;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "FoodRecordBean")
public class FoodRecordBean {

    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    public long id;

    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING)
    public FoodRecordType type;

    @DatabaseField(columnName = "mealType")
    public String mealType;

    @DatabaseField(columnName = "foodList", dataType = DataType.SERIALIZABLE)
    public List<Food> foodList;  // 如果type 为Food， 添加一个食物列表

    @DatabaseField(columnName = "date")
    public long date;

    public FoodRecordBean() {

    }

    public FoodRecordBean(FoodRecordType type) {
        this.type = type;
    }

    /**
     * Returns an empty list, never null, when data is null or empty. Worked example: a meal with 5
     * foods gives a header, then [f0,f1], [f2,f3] and [f4]. foodSize goes from 5 to 3 to 1, the
     * single-food branch handles index 4, and the next index, 6, ends the loop. With 4 foods,
     * foodSize reaches 0 after two pairs and the loop stops.
     */
    public static List<FoodRecordBean> resolveIntoFoodRecordBean(List<MealRecipe> data) {
        List<FoodRecordBean> foodRecordBeanList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int indexFoodRep = 0; indexFoodRep < data.size(); indexFoodRep++) {
                FoodRecordBean recordBean = new FoodRecordBean(FoodRecordType.NotFood);
                recordBean.mealType = data.get(indexFoodRep).getType();
                foodRecordBeanList.add(recordBean);
                List<Food> foodList = new ArrayList<>();
                List<Food> foodRsp = data.get(indexFoodRep).foodList;
                int foodSize = foodRsp.size();
                // A meal with no foods still gets its header row, which was already added above.
                if (foodSize == 0) {
                    continue;
                }
                for (int indexFood = 0; indexFood < foodRsp.size() && (foodSize > 0); indexFood += 2) {
                    foodList = new ArrayList<>();
                    recordBean = new FoodRecordBean(FoodRecordType.Food);
                    // The single-food branch leaves foodSize unchanged, so the loop ends through
                    // the index bound instead; it only runs on the last, odd element.
                    if (foodSize >= 2) {
                        foodList.add(foodRsp.get(indexFood));
                        foodList.add(foodRsp.get(indexFood + 1));
                        recordBean.foodList = foodList;
                        foodRecordBeanList.add(recordBean);
                        foodSize -= 2;
                    } else {
                        foodList.add(foodRsp.get(indexFood));
                        recordBean.foodList = foodList;
                        foodRecordBeanList.add(recordBean);
                    }

                }
            }
        }
        return foodRecordBeanList;
    }

    public enum FoodRecordType {
        Food,
        NotFood
    }
}

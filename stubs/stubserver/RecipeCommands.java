// Stand-in for the app's backend server: the week recipe commands (by week offset, and this week's by fingerprint).
package stubserver;

import com.qualatec.thrift.cookbook.DayRecipe;
import com.qualatec.thrift.cookbook.Food;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtReq;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;
import com.qualatec.thrift.cookbook.GetWeekRecipeReq;
import com.qualatec.thrift.cookbook.GetWeekRecipeRsp;
import com.qualatec.thrift.cookbook.MealRecipe;

import java.util.ArrayList;
import java.util.List;

/** The seed's weekly menus are served in turn: a week gets menu (weeks since 1970) mod their number. */
final class RecipeCommands {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private RecipeCommands() {
    }

    static void register(StubServer server) {
        final Store store = server.store;

        // weekIndex: 0 this week, 1 the next, -1 the last.
        server.on(GetWeekRecipeExtReq.class, (call, req) -> {
            call.user();
            long start = Store.weekStart(System.currentTimeMillis(), (int) req.weekIndex);
            GetWeekRecipeExtRsp rsp = new GetWeekRecipeExtRsp();
            rsp.weekRecipe = week(store, start);
            rsp.startDate = start;
            rsp.endDate = start + 7 * DAY_MS - 1;
            return rsp;
        });

        // This week's menu, unless the client already holds it (same fingerprint).
        server.on(GetWeekRecipeReq.class, (call, req) -> {
            call.user();
            long start = Store.weekStart(System.currentTimeMillis(), 0);
            String fingerprint = start + "-" + menuIndex(store, start);
            GetWeekRecipeRsp rsp = new GetWeekRecipeRsp().setFingerprint(fingerprint)
                    .setHasUpdate(!fingerprint.equals(req.fingerprint));
            return rsp.setWeekRecipe(rsp.hasUpdate ? week(store, start) : new ArrayList<DayRecipe>());
        });
    }

    private static int menuIndex(Store store, long weekStart) {
        // Monday noon keeps daylight saving shifts from changing the week number.
        return (int) Math.floorMod((weekStart + DAY_MS / 2) / (7 * DAY_MS), (long) store.recipeWeeks.size());
    }

    private static List<DayRecipe> week(Store store, long start) {
        List<DayRecipe> days = new ArrayList<>();
        List<List<Store.RecipeMeal>> menu = store.recipeWeeks.get(menuIndex(store, start));
        for (int day = 0; day < menu.size(); day++) {
            List<MealRecipe> meals = new ArrayList<>();
            for (Store.RecipeMeal meal : menu.get(day)) {
                MealRecipe recipe = new MealRecipe();
                recipe.type = meal.type;
                recipe.foodList = new ArrayList<>();
                for (Store.RecipeFood food : meal.foods) {
                    Food each = new Food();
                    each.name = food.name;
                    each.type = food.type;
                    each.iconURL = "";
                    recipe.foodList.add(each);
                }
                meals.add(recipe);
            }
            days.add(new DayRecipe(start + day * DAY_MS, meals, 0));
        }
        return days;
    }
}

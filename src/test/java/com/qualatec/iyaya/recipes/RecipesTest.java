/*
 * Checks the recipe screens against a stub server that each test starts and stops, after clearing
 * any login. One test compares the pager's Monday foods with the seed menu for this week. It then
 * picks next week from the title's popup list and compares them again. The other test fires the
 * web page's load callback and checks that the week's foods reach the page as a JavaScript call.
 * menu reads the expected foods from the server's store, and mondays reads the shown ones from the
 * pager's rows.
 */
package com.qualatec.iyaya.recipes;

import static com.qualatec.iyaya.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.recipes.CustomRecipeActivity;
import com.qualatec.iyaya.module.recipes.RecipesActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs RC1-RC2: the week's recipes, switching weeks, and the recipes web page. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void recipesShowThisWeeksMealsAndNextWeekOnPick() throws Exception {
        MainActivity main = logIn(server, "13900000001", "123456");
        assertEquals(CustomRecipeActivity.class.getName(), openTile(main, "食谱"));
        CustomRecipeActivity recipes = Robolectric.buildActivity(CustomRecipeActivity.class).setup().get();
        settle();
        ViewPager pager = recipes.findViewById(R.id.vPager_recipe_content);
        // Five pages, Monday to Friday.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("周一", pager.getAdapter().getPageTitle(0));
        // Today's page is the one shown, on a weekday.
        int today = "周一周二周三周四周五".indexOf(DateUtils.weekdayShortName()) / 2;
        // Each short name is two characters, so halving the index gives the page. On 周三 indexOf
        // gives 4, so the page is 2. On a weekend day the name is not found, -1 / 2 truncates to
        // 0, and Monday's page is expected.
        assertEquals(Math.max(today, 0), pager.getCurrentItem());
        // contains rather than equals, because mondays returns the foods of every page the pager
        // holds, not only Monday's.
        assertTrue(mondays(pager).contains(menu(0)));

        // The title's list picks the week: its first entry is next week.
        recipes.findViewById(R.id.titleBar_title).performClick();
        // The title click shows a popup window, and the shadow application keeps the latest one;
        // its content view is the week list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, 0, 0);
        settle();
        assertEquals(recipes.getResources().getStringArray(R.array.recipe_title)[0],
                ((TextView) recipes.findViewById(R.id.titleBar_title)).getText().toString());
        assertTrue(mondays(pager).contains(menu(1)));
    }

    @Test
    public void recipesWebScreenLoadsTheWeeksData() throws Exception {
        logIn(server, "13800000002", "123456");
        Activity page = Robolectric.buildActivity(RecipesActivity.class).setup().get();
        settle();
        // The recipes wait for the page, whose script takes them.
        WebView web = page.findViewById(R.id.webview);
        // The asset page loads first, and the data follows only after the page has finished.
        assertEquals("file:///android_asset/recipes.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric's web view runs no page, so the test calls the client's onPageFinished
        // itself, and that call is what makes the screen send the data.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        settle();
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:loaderFood([{"));
        for (String food : menu(0)) {
            assertTrue(food, url.contains("\"name\":\"" + food + "\""));
        }
    }

    /** The foods on Monday of the week {@code offset} weeks from this one, as the server's seed has them. */
    private List<String> menu(int offset) {
        long monday = Store.weekStart(System.currentTimeMillis(), offset);
        // Counts whole weeks from the epoch to that Monday and takes that count modulo the seed's
        // week count, so consecutive weeks step through the seed weeks and wrap around. For
        // example, with 4 seed weeks a quotient of 2850 gives index 2, the next Monday gives 3,
        // and the one after gives 0.
        int index = (int) Math.floorMod((monday + 12 * 3600000L) / (7 * 24 * 3600000L), (long) server.store.recipeWeeks.size());
        List<String> foods = new ArrayList<>();
        // Element 0 of a seed week is Monday's meals, and the foods of all those meals are
        // flattened in order.
        for (Store.RecipeMeal meal : server.store.recipeWeeks.get(index).get(0)) {
            meal.foods.forEach(food -> foods.add(food.name));
        }
        return foods;
    }

    /** The food names of each page the pager holds once Monday's is shown. */
    private static List<List<String>> mondays(ViewPager pager) {
        // Moving to page 0 and idling makes sure Monday's page is laid out among the pager's
        // children, which need not be all five pages.
        pager.setCurrentItem(0);
        idle();
        List<List<String>> pages = new ArrayList<>();
        for (int p = 0; p < pager.getChildCount(); p++) {
            ListView list = pager.getChildAt(p).findViewById(R.id.list_learn_card);
            List<String> foods = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built fresh from the adapter, so the result does not depend on which
                // rows are on screen.
                View row = list.getAdapter().getView(i, null, list);
                // The list's own header and footer rows hold no food.
                for (int id : new int[] {R.id.item_food_name_1, R.id.item_food_name_2}) {
                    if (row.findViewById(id) != null && row.findViewById(R.id.layout_food).getVisibility() == View.VISIBLE
                            && ((View) row.findViewById(id).getParent()).getVisibility() == View.VISIBLE) {
                        foods.add(((TextView) row.findViewById(id)).getText().toString());
                    }
                }
            }
            pages.add(foods);
        }
        return pages;
    }
}

/*
 * Tests config sync into PersonCache, the address book screen and the personal card, each against
 * a fresh StubServer. A test logs in a seeded user through the AppDriver helpers and waits until
 * that server's people are synced. It then either changes server.store directly and syncs again,
 * or opens screens from the home tile and follows the activities they start. Assertions read
 * PersonCache, the list adapters, the image loader's URI for a view, and the extras of the started
 * intents.
 */
package com.qualatec.iyaya.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.AccountObserver;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.iyaya.module.chat.ui.PrivateChatActivity;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.OriginalAvatarActivity;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.ui.me.AddressListActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs A13-A15: config sync into the person table, the address book and the personal card. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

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

    /** Logs the teacher of 大一班 in and waits until the login's config sync has stored her people. */
    private MainActivity teacherLoggedIn() throws InterruptedException {
        // 13800000002 is the teacher: her table holds two groups, 老师 and 大一班, as the other tests'
        // titles show.
        MainActivity main = logIn(server, "13800000002", "123456");
        // This server's people: an earlier test's may still be stored.
        waitFor(() -> synced(server));
        assertEquals(2, PersonCache.getInstance().getGroupNames().size());
        return main;
    }

    /**
     * Collects each adapter item's name. Letter headers are PersonBean items too, so the result
     * mixes initials and names, for example [C, 陈老师, L, 李园长].
     */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((PersonBean) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void changedAddressBookIsFetchedOnTheNextSyncAndAnUnchangedOneIsNot() throws Exception {
        teacherLoggedIn();
        // The login's sync also put her class and staff group into the account.
        assertEquals("大一班", AccountManager.getInstance().getCurrentUserInfo().classInfos.get(0).className);
        assertEquals("全体教职工", AccountManager.getInstance().getCurrentUserInfo().groupInfos.get(0).groupName);

        // Changed on the server without a new config time: the next sync leaves the stored one.
        server.store.users.get(401L).name = "王小明妈妈";
        // Only the person's name changed and the address book's config time did not, so this sync
        // keeps the stored 王小明家长.
        ConfigUpdater.getInstance().updateDefaults(false);
        settle();
        assertEquals("王小明家长", PersonCache.getInstance().getPerson(401).name);

        // Touching the address book record makes the next sync fetch it again. The name arrives
        // asynchronously, so the test polls with waitFor rather than reading it at once.
        server.store.touch(UpdateRecord.TYPE_ADDRESS_BOOK);
        ConfigUpdater.getInstance().updateDefaults(false);
        waitFor(() -> "王小明妈妈".equals(PersonCache.getInstance().getPerson(401).name));
    }

    @Test
    public void switchingToTheOtherChildsParentSyncsThatUsersPeople() throws Exception {
        logIn(server, "13900000002", "123456");
        waitFor(() -> synced(server));
        assertTrue(PersonCache.getInstance().getGroupNames().contains("大一班"));

        // The callbacks are ignored: the wait below checks the outcome directly.
        AccountManager.getInstance().switchUser(new AccountObserver() {
            @Override
            public void onError(String info, int code) {
            }

            @Override
            public void onLoginStateChanged(boolean firstLogin) {
            }
        }, 403);
        // Both conditions are needed: synced alone could already be true for the previous user's
        // table before the switch lands.
        waitFor(() -> AccountManager.getInstance().getCurrentUserId() == 403 && synced(server));
        // Her own table: the other child's class is not in it.
        assertEquals(Arrays.asList("老师", "小二班"), PersonCache.getInstance().getGroupNames());
    }

    @Test
    public void teacherSeesTheSchoolsPeopleGroupedAndSortedByPinyin() throws Exception {
        MainActivity main = teacherLoggedIn();
        assertEquals("13900000001", PersonCache.getInstance().getPerson(401).tel);

        // openTile gives the class name of the activity the tile starts, and follow then opens
        // that activity.
        assertEquals(AddressListActivity.class.getName(), openTile(main, "通讯录"));
        AddressListActivity book = follow(main);
        TextView title = book.findViewById(R.id.titleBar_title);
        ListView list = book.findViewById(R.id.list_address);
        // Staff other than herself, under their pinyin initials: Chen before Li.
        assertEquals("老师", title.getText().toString());
        assertEquals(Arrays.asList("C", "陈老师", "L", "李园长"), rows(list));

        // The title's popup switches to the class's parents.
        title.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView groups = (ListView) popup.getContentView();
        // Item 1 of the group popup is 大一班, the class whose parents are then listed.
        shadowOf(groups).performItemClick(1);
        idle();
        assertEquals("大一班", title.getText().toString());
        assertEquals(Arrays.asList("W", "王小明家长", "Z", "赵小红家长"), rows(list));
    }

    @Test
    public void addressBookWithNoStoredPeopleFetchesThemFirst() throws Exception {
        MainActivity main = teacherLoggedIn();
        // The stored people are gone (as when the address book opens before the login's sync ends).
        PersonCache.getInstance().deleteStoredPersons();
        openTile(main, "通讯录");
        AddressListActivity book = follow(main);
        ListView list = book.findViewById(R.id.list_address);
        // Four rows are two letter headers plus the two staff members: C, 陈老师, L, 李园长. Before the
        // fetch ends, the adapter may be null or hold fewer rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals(View.INVISIBLE, book.findViewById(R.id.ll_address_isEmpty).getVisibility());
        assertEquals("老师", ((TextView) book.findViewById(R.id.titleBar_title)).getText().toString());
    }

    @Test
    public void parentsCardShowsNameAvatarAndLatestAlbumOpensViewerAndGrowRecordAndItsChatButtonStartsThePrivateChat() throws Exception {
        // The avatar is set before the login, so the synced person already carries this URL.
        String avatar = server.getBaseUrl() + "/upload/avatar401.png";
        server.store.users.get(401L).avatar = avatar;
        // The parent's post with two photos is the latest album.
        Store.Post post = new Store.Post();
        post.id = server.store.nextId();
        post.userId = 401;
        post.classIds.add(11L);
        post.photos.addAll(Arrays.asList("p1.jpg", "p2.jpg"));
        server.store.posts.add(post);
        MainActivity main = teacherLoggedIn();
        openTile(main, "通讯录");
        AddressListActivity book = follow(main);
        book.findViewById(R.id.titleBar_title).performClick();
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(1);
        idle();
        ListView list = book.findViewById(R.id.list_address);
        // Row 1 is 王小明家长, under the header W.
        list.getAdapter().getView(1, null, list).performClick();

        PersonalCardActivity card = follow(book);
        assertEquals("王小明家长", ((TextView) card.findViewById(R.id.personal_card_name)).getText().toString());
        assertEquals("13900000001", ((TextView) card.findViewById(R.id.personal_card_phone)).getText().toString());
        // The loader keys a view's image by its URL and size.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) card.findViewById(R.id.personal_card_avatar)).startsWith(avatar + "_"));

        LinearLayout album = card.findViewById(R.id.personal_card_ivs);
        // The album row is filled asynchronously, one ImageView per photo.
        waitFor(() -> album.getChildCount() == 2);
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) album.getChildAt(1)).startsWith(server.getBaseUrl() + "/upload/p2.jpg_"));
        // The album is kept with the stored person.
        assertEquals(2, PersonCache.getInstance().getPerson(401).imageList.size());

        // The avatar opens the viewer with its URL, the album row the parent's grow record.
        card.findViewById(R.id.personal_card_avatar).performClick();
        Intent viewer = shadowOf(card).getNextStartedActivity();
        assertEquals(OriginalAvatarActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(avatar, viewer.getStringExtra(OriginalAvatarActivity.EXTRA_ORIGINAL_AVATAR_URL));
        card.findViewById(R.id.layout_feed_preview).performClick();
        // The album row opens the grow record with the card's person id as "UserId".
        assertEquals(401L, shadowOf(card).getNextStartedActivity().getLongExtra("UserId", 0));

        Button chat = card.findViewById(R.id.personal_card_btn_msg);
        assertEquals("联系家长", chat.getText().toString());
        chat.performClick();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), next.getComponent().getClassName());
        // The conversation id is derived from the person's id and the store's createTime through
        // MessageUtils.buildChatId.
        assertEquals(MessageUtils.buildChatId(401, server.store.createTime), next.getStringExtra("conversationId"));
    }

    @Test
    public void cardOfSomeoneOutsideTheAddressBookIsFetchedAndHidesContactsFromAnotherParent() throws Exception {
        // 13900000001 is 王小明家长, whose table holds two groups and no entry for 403.
        MainActivity main = logIn(server, "13900000001", "123456");
        waitFor(() -> synced(server));
        assertEquals(2, PersonCache.getInstance().getGroupNames().size());
        // 赵小刚家长 is a parent of the other class: not in 王小明家长's address book.
        assertNull(PersonCache.getInstance().getPerson(403));

        // Person 403 is not cached, so the card has to fetch the person before the name can show;
        // waitFor covers that.
        IntentLauncher.startPersonalCard(main, 403);
        PersonalCardActivity card = follow(main);
        TextView name = card.findViewById(R.id.personal_card_name);
        waitFor(() -> "赵小刚家长".contentEquals(name.getText()));
        // The fetched person is a parent of another class, so the contact details and both the
        // message and call buttons are hidden.
        assertEquals(View.GONE, card.findViewById(R.id.layout_contact_info).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.personal_card_btn_msg).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.personal_card_btn_call).getVisibility());
        // The fetched user's id leads to the grow record.
        card.findViewById(R.id.layout_feed_preview).performClick();
        assertEquals(403L, shadowOf(card).getNextStartedActivity().getLongExtra("UserId", 0));
    }
}

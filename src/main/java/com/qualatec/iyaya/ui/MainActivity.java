/*
 * Entry screen. It first decides in shouldInitData whether to send the user to the intro or the
 * login screen. Otherwise it builds three panes, which selectTab shows one at a time. The home
 * pane is a list over plugins; refreshHome refills it with stored tiles followed by recent chat
 * contacts. This happens at start, after the plugin sync saves the server's list, and on plugin
 * feed events and incoming messages. EventBus events close the screen on FlagHolder or LogoutEvent
 * and drive the feed badge.
 */
package com.qualatec.iyaya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.DataStore;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.event.LogoutEvent;
import com.qualatec.iyaya.model.FeedItem;
import com.qualatec.iyaya.model.FlagHolder;
import com.qualatec.iyaya.model.ItemState;
import com.qualatec.iyaya.model.MessageHolder;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.module.chat.ui.ChatListActivity;
import com.qualatec.iyaya.module.feed.classfeed.ClassFeedFragment;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.iyaya.ui.me.UserMainFragment;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.logging.LogGate;
import com.qualatec.thrift.common.GetPluginListRsp;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The launcher and main screen. A first launch goes to the intro and a start without a login to
 * the login screen; otherwise it shows the tabs home (plugin tiles and recent chats), class feed
 * and me.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /** The tab to show, one of the TAB_ values. */
    public static final String EXTRA_TAB = "toUserfragment";
    public static final int TAB_HOME = 0;
    public static final int TAB_FEED = 1;
    /**
     * selectTab compares by value, so any other number, 2 included, leaves every tab unselected
     * and every pane hidden.
     */
    public static final int TAB_ME = 3;

    @ViewInject(R.id.main_home_list)
    ListView homeList;
    @ViewInject(R.id.main_feed_container)
    View feedContainer;
    @ViewInject(R.id.main_me_container)
    View meContainer;
    @ViewInject(R.id.main_tab_home)
    TextView homeTab;
    @ViewInject(R.id.main_tab_feed)
    TextView feedTab;
    @ViewInject(R.id.main_tab_me)
    TextView meTab;
    @ViewInject(R.id.main_tab_feed_badge)
    View feedBadge;

    /**
     * These are the home list rows, stored tiles first and then recent contacts; item clicks index
     * into this list by position.
     */
    private final List<HomepagePlugin> plugins = new ArrayList<HomepagePlugin>();
    private ChatListActivity.ChatListAdapter adapter;
    /**
     * Kept in a field so that FeedItem events call refreshPushState on the same instance that
     * initViews attached.
     */
    private final ClassFeedFragment feedFragment = new ClassFeedFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean shouldInitData() {
        Intent next = null;
        // The first-launch flag defaults to true, so a fresh install shows the intro before any
        // login check.
        if ((Boolean) SharedPrefsUtils.get(this, SharedPrefsUtils.KEY_IS_FIRST_LAUNCH, true)) {
            next = new Intent(this, IntroduceActivity.class);
        } else if (!AccountManager.getInstance().isLoggedIn()) {
            next = new Intent(this, LoginActivity.class);
        }
        // A redirect finishes this screen and returns false.
        if (next != null) {
            startActivity(next);
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ChatManager.getInstance().onActivityAttached(this);
        // Syncs the plugins, then logs the current account in to chat.
        ChatManager.getInstance().registerDataListener();
        // The adapter gets the same list that refreshHome refills, and refreshHome notifies the
        // adapter after each refill.
        adapter = new ChatListActivity.ChatListAdapter(this, plugins);
        refreshHome();
        // Until PluginSyncCallback answers, the home list shows the tiles already stored.
        RequestManager.getInstance().syncPlugins(new PluginSyncCallback(), null);
    }

    @Override
    public void initViews() {
        // After a recreation the fragment manager restores the me fragment, so a new one is added
        // only when the container has none.
        if (getSupportFragmentManager().findFragmentById(R.id.main_me_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_me_container, new UserMainFragment()).commit();
        }
        homeList.setAdapter(adapter);
        homeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row, tile or contact, opens through its own open method.
                plugins.get(position).open(MainActivity.this);
            }
        });
        homeTab.setOnClickListener(this);
        feedTab.setOnClickListener(this);
        meTab.setOnClickListener(this);
        // replace is used rather than add, so the container holds only this instance's feed
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_feed_container, feedFragment).commit();
        // The home tab is the default when the intent has no tab extra.
        selectTab(getIntent().getIntExtra(EXTRA_TAB, TAB_HOME));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens only in initData, so the check covers a screen that was finished
        // before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_home:
                selectTab(TAB_HOME);
                break;
            case R.id.main_tab_feed:
                selectTab(TAB_FEED);
                break;
            case R.id.main_tab_me:
                selectTab(TAB_ME);
                break;
        }
    }

    void selectTab(int tab) {
        homeTab.setSelected(tab == TAB_HOME);
        feedTab.setSelected(tab == TAB_FEED);
        meTab.setSelected(tab == TAB_ME);
        homeList.setVisibility(tab == TAB_HOME ? View.VISIBLE : View.GONE);
        feedContainer.setVisibility(tab == TAB_FEED ? View.VISIBLE : View.GONE);
        meContainer.setVisibility(tab == TAB_ME ? View.VISIBLE : View.GONE);
    }

    /**
     * The stored tiles in their order, then the recent chats.
     */
    void refreshHome() {
        // The list is cleared first so that repeated refreshes never duplicate rows; a null from
        // the store just leaves out the tiles.
        plugins.clear();
        List<HomepagePlugin> stored = DataStore.getInstance().getPlugins();
        if (stored != null) {
            plugins.addAll(stored);
        }
        plugins.addAll(ChatManager.getInstance().getRecentContacts());
        adapter.notifyDataSetChanged();
    }

    /**
     * Either this event or a logout closes the main screen.
     */
    public void onEventMainThread(FlagHolder event) {
        finish();
    }

    public void onEventMainThread(LogoutEvent event) {
        finish();
    }

    public void onEventMainThread(ItemState state) {
        // Only the feed tab has a badge, so ItemState for any other position is ignored.
        if (state.position == TAB_FEED) {
            feedBadge.setVisibility(state.selected ? View.VISIBLE : View.GONE);
        }
    }

    public void onEventMainThread(FeedItem item) {
        if (FeedItem.PLUGIN.equals(item.tag)) {
            refreshHome();
        } else if (FeedItem.NEW_FEED.equals(item.tag) || FeedItem.MY_FEED.equals(item.tag)) {
            // The fragment redraws its bar and posts the ItemState that sets the badge.
            feedFragment.refreshPushState();
        }
    }

    /**
     * Any incoming message rereads the recent contacts, so the chat rows reflect it.
     */
    public void onEventMainThread(MessageHolder holder) {
        refreshHome();
    }

    /**
     * The server's tile list for the current role replaces the stored one.
     */
    class PluginSyncCallback implements RequestManager.Callback<GetPluginListRsp> {
        @Override
        public void onSuccess(GetPluginListRsp rsp) {
            // The stored tiles are cleared before saving, so tiles the server no longer sends
            // disappear.
            DataStore.getInstance().clearPlugins();
            DataStore.getInstance().savePlugins(PluginBean.getPluginBeans(rsp.getPluginList()));
            refreshHome();
        }

        @Override
        public void onError(String msg, int errorCode) {
            // A failure only logs, and the stored tiles stay on screen.
            LogGate.error(TAG, "plugin sync failed " + errorCode + ": " + msg);
        }
    }
}

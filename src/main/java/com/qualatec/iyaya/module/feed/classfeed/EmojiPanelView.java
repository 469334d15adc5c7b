/*
 * Builds an emoji picker. The emoji table is cut into chunks, each followed by a backspace entry,
 * and gathered into one flat list; setupPages then slices that list into 28-cell pages of
 * seven-column grids, shown through a pager adapter. Taps in each grid go through
 * EmojiItemClickListener, which reads the backspace listener held here when a tap happens. One
 * instance is kept per context through getInstance.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.emoji.EmojiData;
import com.qualatec.iyaya.view.emoji.Emoticon;
import com.qualatec.iyaya.view.indicator.IndicatorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiPanelView extends ViewPager {

    private static final String TAG = EmojiPanelView.class.getSimpleName();

    /**
     * There is one shared instance. It is rebuilt when getInstance is called with a context other
     * than the one it was created with.
     */
    private static EmojiPanelView instance = null;
    private final int columns = 7;
    private final int rows = 4;
    BackspaceClickListener backspaceListener;
    private Context context;
    /**
     * Page count computed in setupPages, which the pager adapter reports as its count.
     */
    private int pageCount = 0;
    private int totalCount = -1;
    private List<Emoticon> emojis;
    /**
     * Grids built by setupPages, indexed by page; the pager adapter adds and removes these same
     * views.
     */
    private List<GridView> gridViews;

    private EmojiPanelView(Context context) {
        super(context);
        this.context = context;

        getAllEmoji();
    }

    public static EmojiPanelView getInstance(Context context) {
        // A different context, compared by identity, replaces the shared instance, while the same
        // context reuses it with its lists already built.
        if (instance == null || instance.getContext() != context) {
            instance = new EmojiPanelView(context);
        }

        return instance;
    }

    /**
     * To load emoticon.
     */
    private void loadEmojiList() {
        try {
            this.emojis = new ArrayList<Emoticon>();
            List<Emoticon> list = Arrays.asList(EmojiData.ITEMS);
            // each page holds 27 emoji followed by a backspace item
            int pageSize = 27;
            int i = 0;
            // Worked example with 60 emoji: the chunks are 0 to 27, 27 to 54 and 54 to 60. The
            // last pass shrinks pageSize to 6 and ends at the list size, so with a backspace after
            // each chunk, emojis holds 63 entries. An empty table still yields one backspace
            // entry.
            do {
                int end;
                if (list.size() - i * pageSize < pageSize) {
                    pageSize = list.size() - pageSize * i;
                    end = list.size();
                } else {
                    end = i * 27 + pageSize;
                }
                this.emojis.addAll(list.subList(i * 27, end));
                // 27 emoji plus this entry fill one 7 by 4 page, so the entry falls on each full
                // page's last cell, which EmojiItemClickListener treats as backspace.
                this.emojis.add(Emoticon.fromCodePoint(126738));
                i++;
            } while (i * 27 < list.size());
        } catch (Exception e) {
            // emojis was assigned at the start of the try, so after a failure it still holds
            // whatever was added and is not null.
            e.printStackTrace();
        }
    }

    /**
     * Given the emoji data set and gridview's columns and lines, count the total page.
     *
     * @param columns grid view columns
     * @param lines   grid view lines
     * @return number of pages
     */
    private int countPages(int columns, int lines) {
        if (emojis == null) {
            getAllEmoji();
        }
        totalCount = emojis.size();
        // Rounds up: 63 entries over 28 cells per page give 2 full pages and a remainder of 7, so
        // 3 pages.
        return totalCount % (columns * lines) == 0
                ? totalCount / (columns * lines)
                : totalCount / (columns * lines) + 1;
    }

    public List<Emoticon> getAllEmoji() {
        // The constructor calls this, so later calls return the list already built.
        if (emojis == null) {
            loadEmojiList();
        }

        return emojis;
    }

    public void setupPages(ViewPager pager, EmojiClickListener listener) {
        if (emojis == null) {
            getAllEmoji();
        }
        // Uses the same 7 by 4 grid as the slicing below, so page i covers entries i*28 up to
        // (i+1)*28, and the last page takes whatever remains.
        pageCount = countPages(7, 4);
        gridViews = new ArrayList<GridView>();
        for (int i = 0; i < pageCount; i++) {
            List<Emoticon> tmpEmoji = new ArrayList<Emoticon>();
            // Each page gets a newly inflated grid, so calling setupPages again replaces every
            // grid.
            GridView gv = (GridView) getPagerObj();
            gv.setNumColumns(7);
            gridViews.add(gv);
            int start = i * (7 * 4);
            int end = (i + 1) == pageCount ? emojis.size() : (i + 1) * 7 * 4;
            // tmpEmoji is a copy of the slice, shared by this grid's adapter and its click
            // listener so both index the same items.
            tmpEmoji.addAll(emojis.subList(start, end));
            EmojiGridAdapter adapter = new EmojiGridAdapter(tmpEmoji);
            gv.setAdapter(adapter);
            gv.setOnItemClickListener(new EmojiItemClickListener(this, tmpEmoji, listener));
        }

        // The adapter goes on the pager passed in and reads pageCount and gridViews from this
        // instance.
        pager.setAdapter(new EmojiPagerAdapter());
    }

    public void setOnEmojiClickListener(EmojiClickListener listener) {

    }

    /**
     * Get a pager object.
     *
     * @return View object.
     */
    private View getPagerObj() {
        View os = View.inflate(context, R.layout.popup_emoj_view_pager_item, null);
        return os.findViewById(R.id.popup_emoj_view_pager_gv);
    }

    public void setOnEmojiconBackspaceClickedListener(BackspaceClickListener listener) {
        backspaceListener = listener;
    }

    private class EmojiPagerAdapter extends PagerAdapter implements IndicatorAdapter {

        @Override
        public int getIconResId(int index) {
            // Every page uses the same selector drawable for its indicator.
            return R.drawable.selector_input_pop_indicator;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page is a stored grid, so a page that is destroyed and later created again reuses
            // the same GridView.
            container.addView(gridViews.get(position));
            return gridViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(gridViews.get(position));
        }
    }

    private class EmojiGridAdapter extends BaseAdapter {

        List<Emoticon> emojis;

        public EmojiGridAdapter(List<Emoticon> items) {
            emojis = items;
        }

        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Object getItem(int i) {
            return emojis.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Only new cells are inflated; a recycled cell reuses the TextView cached in its tag.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.popup_emoj_grid_view_item, null);

                holder.textView = (TextView) view.findViewById(R.id.popup_emoj_view_pager_gv_tv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            Emoticon emoticon = emojis.get(i);
            holder.textView.setText(emoticon.getEmoji());
            return view;
        }

        class ViewHolder {
            TextView textView;
        }
    }

    public interface EmojiClickListener {
        public void onEmojiClick(Emoticon e);
    }

    public interface BackspaceClickListener {
        public void onBackspaceClick(View v);
    }
}

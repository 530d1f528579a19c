// Stand-in for IndexableRecyclerView (not served): a list of the adapter's entities grouped under
// the initial of their pinyin (A-Z, then #), each group led by a title row, below any header rows;
// a letter bar on the right scrolls to a group, and content rows report clicks.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndexableLayout extends FrameLayout {
    /** Sort by initial only (keeping the given order within a letter); by the whole pinyin; not at all. */
    public static final int MODE_FAST = 0, MODE_ALL_LETTERS = 1, MODE_NONE = 2;
    private static final int TYPE_TITLE = Integer.MAX_VALUE, TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Integer> indexPositions = new LinkedHashMap<>();
    private final Inner inner = new Inner();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Rebuilds on the calling thread; the library sorts on a background thread and posts
            // the result back.
            rebuild();
        }
    };
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private boolean showOverlay;

    private static class Row {
        int type, original;
        String title;
        Object item;
        IndexableHeaderAdapter header;
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(inner);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        int size = (int) (70 * context.getResources().getDisplayMetrics().density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuild();
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    /** Shows the touched index letter large in the middle of the list. */
    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add(headerAdapter);
        rebuild();
    }

    private static String initial(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private void rebuild() {
        rows.clear();
        indexPositions.clear();
        for (IndexableHeaderAdapter header : headers) {
            if (header.getIndex() != null) indexPositions.put(header.getIndex(), rows.size());
            if (header.getIndexTitle() != null) addRow(TYPE_TITLE, header.getIndexTitle(), null, -1, null);
            for (Object item : header.getDatas()) addRow(header.getItemViewType(), null, item, -1, header);
        }
        List<IndexableEntity> items = adapter == null ? Collections.emptyList() : adapter.getItems();
        final String[] pinyins = new String[items.size()];
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String field = items.get(i).getFieldIndexBy();
            pinyins[i] = field == null ? "" : Pinyin.toPinyin(field, "");
            items.get(i).setFieldPinyinIndexBy(pinyins[i]);
            order.add(i);
        }
        if (compareMode != MODE_NONE) {
            Collections.sort(order, (a, b) -> {
                String la = initial(pinyins[a]), lb = initial(pinyins[b]);
                if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
                return compareMode == MODE_ALL_LETTERS ? pinyins[a].compareTo(pinyins[b]) : 0;
            });
        }
        String last = null;
        for (int i : order) {
            String letter = initial(pinyins[i]);
            if (!letter.equals(last)) {
                if (!indexPositions.containsKey(letter)) indexPositions.put(letter, rows.size());
                addRow(TYPE_TITLE, letter, null, -1, null);
                last = letter;
            }
            addRow(TYPE_CONTENT, null, items.get(i), i, null);
        }
        indexBar.removeAllViews();
        for (final Map.Entry<String, Integer> e : indexPositions.entrySet()) {
            TextView letter = new TextView(getContext());
            letter.setText(e.getKey());
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(12, 2, 12, 2);
            // A letter moves the list only when it is tapped; the library's index bar follows
            // touches and drags along the bar, and it shows the overlay while the bar is touched.
            letter.setOnClickListener(v -> scrollToIndex(e.getKey(), e.getValue()));
            indexBar.addView(letter);
        }
        inner.notifyDataSetChanged();
    }

    private void addRow(int type, String title, Object item, int original, IndexableHeaderAdapter header) {
        Row row = new Row();
        row.type = type;
        row.title = title;
        row.item = item;
        row.original = original;
        row.header = header;
        rows.add(row);
    }

    private void scrollToIndex(String index, int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (showOverlay) {
            overlay.setText(index);
            overlay.setVisibility(VISIBLE);
            overlay.postDelayed(() -> overlay.setVisibility(GONE), 500);
        }
    }

    @SuppressWarnings("unchecked")
    private class Inner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener l = adapter.getOnItemContentClickListener();
                    int current = holder.getAdapterPosition();
                    if (l != null && current != RecyclerView.NO_POSITION) l.onItemClick(v, row.original, current, row.item);
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }
}

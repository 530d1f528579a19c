// Stand-in for IndexableRecyclerView (not served): rows shown above the indexed list, reached from
// the index bar by their own index label.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final String index, indexTitle;
    private final List<T> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    /** A view type of its own, distinct from the list's title and content rows. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public String getIndex() { return index; }

    public String getIndexTitle() { return indexTitle; }

    public List<T> getDatas() { return datas; }
}

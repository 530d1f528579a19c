/*
 * Binds ProvincePo records to an indexed, letter-grouped list from the indexablerv library. The
 * library asks for two kinds of rows: title rows that show a group's index string and content rows
 * that show one province's name. For each kind it calls the matching onCreate method and then the
 * matching onBind method. Each bind casts the holder to the type its create method returned, so a
 * create method and its bind method must be changed together.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ProvinceIndexAdapter extends IndexableAdapter<ProvincePo> {
    /**
     * Created once from the constructor's context and reused to inflate every title row and
     * content row.
     */
    private LayoutInflater inflater;

    public ProvinceIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.province_activity_item_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.province_activity_item_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because the library passes title holders only to this method, and every
        // title holder is built by onCreateTitleViewHolder.
        IndexViewHolder indexHolder = (IndexViewHolder) holder;
        indexHolder.indexText.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ProvincePo provincePo) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        // Only the province name is shown, in the view kept as cityText.
        contactHolder.cityText.setText(provincePo.provinceName);
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        IndexViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView cityText;

        ContactViewHolder(View itemView) {
            super(itemView);
            cityText = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }
}

/*
 * Shows asset balances in a RecyclerView whose row count is the counts value passed in, not the
 * list size. Every bind walks the whole list and sorts each entry by its tag into the usable,
 * locked or frozen label. Each balance is formatted by MathUtil.numStayNum with 4 as its second
 * argument.
 */
package com.solririx.social.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.my.bean.ExchangeAssetsBean;
import com.solririx.utils.MathUtil;

import java.util.List;

public class ExchangeAssetsAdapter extends RecyclerView.Adapter<ExchangeAssetsAdapter.ViewHolder> {
    private final LayoutInflater layoutInflater;
    private final Context context;

    private List<ExchangeAssetsBean> list;
    /**
     * Returned as the item count; it is fixed at construction and is not tied to list.size().
     */
    private int counts;

    public ExchangeAssetsAdapter(Context context, List<ExchangeAssetsBean> list, int counts) {
        this.context = context;
        this.list = list;
        this.counts = counts;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_exchange_assets, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is not read, so each bound row gets labels built from the entire list. When two
        // entries fall in the same category, the later one's text overwrites the earlier.
        for (int i = 0; i < list.size(); i++) {
            // Tags are tested by substring in this order, so a tag containing "normal" goes to the
            // usable label even if it also holds a lock marker. An entry whose tag matches none of
            // the three leaves every label as it was.
            if (list.get(i).getTag().contains("normal") || TextUtils.isEmpty(list.get(i).getTag())) {
                holder.tv_use.setText(context.getString(R.string.wallet_record_usable_title)+" "+ MathUtil.numStayNum(list.get(i).getBalance(), 4));
            } else if (list.get(i).getTag().contains("u_lock_position")) {
                holder.tv_lock.setText(context.getString(R.string.wallet_lock_title)+" "+MathUtil.numStayNum(list.get(i).getBalance(), 4));
            } else if (list.get(i).getTag().contains("u_nc_lock")) {
                holder.tv_frozen.setText(context.getString(R.string.exchange_assets_frozen)+" "+ MathUtil.numStayNum(list.get(i).getBalance(), 4));
            }
        }
    }

    @Override
    public int getItemCount() {
        return counts;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_lock;
        private final TextView tv_use;
        private final TextView tv_frozen;
        private final ImageView token_img;

        ViewHolder(View view) {
            super(view);
            token_img = view.findViewById(R.id.token_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_lock = view.findViewById(R.id.tv_lock);
            tv_use = view.findViewById(R.id.tv_use);
            tv_frozen = view.findViewById(R.id.tv_frozen);
        }
    }
}

/*
 * Renders a list of title strings as tappable rows and hands the tapped title to an optional
 * listener. The list reference is kept as given, so the row count follows its size and the caller
 * must notify the adapter after changing it.
 */
package com.solririx.social.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;

import java.util.List;

public class MiningMyRulesAdapter extends RecyclerView.Adapter<MiningMyRulesAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private final Context context;
    private final List<String> titles;
    private final LayoutInflater layoutInflater;

    public MiningMyRulesAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_mining_rules, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String title = titles.get(position);
        holder.itemMRulesTitleTv.setText(title);
        // The title is captured at each bind, so a recycled row reports the title it now shows.
        // The listener is read at tap time, and a null one makes taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the displayed title itself rather than a position, so callers match on the text.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String title);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemMRulesTitleTv;

        public ViewHolder(View view) {
            super(view);
            itemMRulesTitleTv = view.findViewById(R.id.itemMRulesTitleTv);
        }
    }
}

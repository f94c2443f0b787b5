/*
 * Shows a list of role beans in a RecyclerView, one text row per entry, with a divider under every
 * row except the last. Rows come from one layout, and the holder caches its text and divider views
 * so binding only sets values. A tap forwards the bean at that row to a listener the caller
 * registers.
 */
package com.solririx.social.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.home.bean.FindMemberRoleBean;

import java.util.List;

public class ChooseTypeAdapter extends RecyclerView.Adapter<ChooseTypeAdapter.ViewHolder> {


    private Context mContext;
    private List<FindMemberRoleBean> list;

    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FindMemberRoleBean bean);
    }

    public ChooseTypeAdapter(List<FindMemberRoleBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(layoutInflater.inflate(R.layout.item_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Rows are recycled, so the divider is reset to visible first; otherwise a holder that
        // once showed the last row would keep its divider hidden at another position.
        holder.v_line.setVisibility(View.VISIBLE);

        holder.tv_type.setText(list.get(position).getRoleName());


        // With three roles, only position 2 hides its divider.
        if (position == list.size() - 1) {

            holder.v_line.setVisibility(View.GONE);


        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The listener must be set before a row is tapped; with none registered this call
                // throws a NullPointerException.
                onItemClickListener.onItemClick(list.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_type;
        private View v_line;

        ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
            v_line = view.findViewById(R.id.v_line);

        }
    }
}

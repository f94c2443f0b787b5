/*
 * Lists plain strings as selectable rows, each with a divider line under it except the last. The
 * caller's list is kept as given. A tap passes the row's string to the listener set through
 * setOnItemClickListener.
 */
package com.solririx.social.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;

import java.util.List;

public class ChooseTypeAdapter extends RecyclerView.Adapter<ChooseTypeAdapter.ViewHolder> {


    private LayoutInflater layoutInflater;
    private List<String> list;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public ChooseTypeAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_select_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.v_line.setVisibility(View.VISIBLE);
        viewHolder.tv_type.setText(list.get(position));
        if (position == list.size() - 1) {
            viewHolder.v_line.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_type = itemView.findViewById(R.id.tv_type);
            this.v_line = itemView.findViewById(R.id.v_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }
}

/*
 * Lists region or block entries in a RecyclerView, picking which field to show from the type given
 * at construction: 1 selects the region, any other value the block. Entries with a non-empty
 * identification are shown in a muted color with a fixed suffix and ignore taps, while the rest
 * forward the bean to the registered listener. Every row shows its divider except the last one.
 */
package com.solririx.social.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.home.bean.GetAgentTypeControlListBean;

import java.util.List;

public class ChooseTypeAdapter2 extends RecyclerView.Adapter<ChooseTypeAdapter2.ViewHolder> {


    private Context mContext;
    private List<GetAgentTypeControlListBean> list;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Set once in the constructor and compared only against 1, so every other value means block
     * mode.
     */
    private int type;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GetAgentTypeControlListBean bean);
    }

    public ChooseTypeAdapter2(List<GetAgentTypeControlListBean> list, Context mContext, int type) {
        this.list = list;
        this.mContext = mContext;
        this.type = type;
        layoutInflater = LayoutInflater.from(mContext);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(layoutInflater.inflate(R.layout.item_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        GetAgentTypeControlListBean getAgentTypeControlListBean = list.get(position);
        holder.v_line.setVisibility(View.VISIBLE);
        // Color and divider are reset on each bind because holders are reused; a row bound to a
        // taken entry must not pass the muted color on to a free one.
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_636363));


        if (type == 1) {
            holder.tv_type.setText(getAgentTypeControlListBean.getRegion());
        } else {
            holder.tv_type.setText(getAgentTypeControlListBean.getBlock());
        }

        // TextUtils.isEmpty also treats null as empty, so only non-empty strings mark an entry as
        // taken. For example, with type 2 and a block value B, a taken row shows B followed by the
        // suffix.
        if (getAgentTypeControlListBean.getIdentification() != null && !TextUtils.isEmpty(getAgentTypeControlListBean.getIdentification())) {
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_8D93B0));

            if (type == 1) {
                holder.tv_type.setText(getAgentTypeControlListBean.getRegion() + "（已有治理者）");
            } else {
                holder.tv_type.setText(getAgentTypeControlListBean.getBlock() + "（已有治理者）");
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Taken entries swallow the tap, so the listener is never called for them; it must
                // still be set before any free row is tapped.
                if (getAgentTypeControlListBean.getIdentification() != null && !TextUtils.isEmpty(getAgentTypeControlListBean.getIdentification())) {
                    return;
                }
                onItemClickListener.onItemClick(list.get(position));

            }
        });


        if (position == list.size() - 1) {

            holder.v_line.setVisibility(View.GONE);


        }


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

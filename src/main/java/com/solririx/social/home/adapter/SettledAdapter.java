/*
 * Lists agent type entries as cards, each with an image loaded by Glide, a name, and a button
 * whose tap hands the entry to the registered listener. Rows come from one layout, and the holder
 * finds its image, name and button views once. A single RequestOptions with a placeholder is
 * shared by all image loads.
 */
package com.solririx.social.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.social.R;
import com.solririx.social.home.bean.FindAgentTypeListBean;

import java.util.List;

public class SettledAdapter extends RecyclerView.Adapter<SettledAdapter.ViewHolder> {


    private final Context context;
    private final List<FindAgentTypeListBean> findAgentTypeListBeans;
    private final LayoutInflater layoutInflater;
    /**
     * Built once and applied to every load, so each image shows the default drawable until the
     * remote one arrives.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default);

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FindAgentTypeListBean findAgentTypeListBean);
    }

    public SettledAdapter(Context context, List<FindAgentTypeListBean> findAgentTypeListBeans) {
        this.context = context;
        this.findAgentTypeListBeans = findAgentTypeListBeans;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_settled, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        final FindAgentTypeListBean findAgentTypeListBean = findAgentTypeListBeans.get(position);

        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // the same ImageView, so a recycled row does not end up showing the image of the entry it
        // held before.
        Glide.with(context).load(findAgentTypeListBean.getImgUrl()).apply(requestOptions).into(holder.iv_img);

        holder.tv_city_name.setText(findAgentTypeListBean.getSpaceportName());
        // Only the button reacts to taps, not the whole row; the listener must be set first or the
        // call throws a NullPointerException.
        holder.tv_come.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onItemClickListener.onItemClick(findAgentTypeListBean);


            }
        });

    }

    @Override
    public int getItemCount() {
        return findAgentTypeListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        private final ImageView iv_img;
        private final TextView tv_city_name;
        private final TextView tv_come;

        ViewHolder(View view) {
            super(view);

            iv_img = view.findViewById(R.id.iv_img);
            tv_city_name = view.findViewById(R.id.tv_city_name);
            tv_come = view.findViewById(R.id.tv_come);

        }
    }
}

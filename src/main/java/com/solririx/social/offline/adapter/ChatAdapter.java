package com.solririx.social.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.offline.bean.FindSendMessagePageBean;
import com.solririx.social.offline.dialog.ShowImgDialog;
import com.solririx.utils.view.CircleImageView;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    private List<FindSendMessagePageBean> list;
    private Context mContext;
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_head);
    private LayoutInflater layoutInflater;

    public ChatAdapter(List<FindSendMessagePageBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindSendMessagePageBean findSendMessagePageBean = list.get(position);
        if (findSendMessagePageBean.getMemberUid().equals(GlobalConstants.USER_INFO.getUid())) {

            holder.ll_chat1.setVisibility(View.GONE);
            holder.ll_chat2.setVisibility(View.VISIBLE);
            if (findSendMessagePageBean.getIsUrl().equals("y")){
                holder.tv_content2.setVisibility(View.GONE);
                holder.iv_img2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(findSendMessagePageBean.getContent()).apply(requestOptions).into(holder.iv_img2);
            }else {
                holder.tv_content2.setVisibility(View.VISIBLE);
                holder.iv_img2.setVisibility(View.GONE);
                holder.tv_content2.setText(findSendMessagePageBean.getContent());
            }

            Glide.with(mContext).load(GlobalConstants.USER_INFO.getTxImg()).apply(requestOptions).into(holder.mineHeadImg2);
        } else {
            holder.ll_chat1.setVisibility(View.VISIBLE);
            holder.ll_chat2.setVisibility(View.GONE);

            if (findSendMessagePageBean.getIsUrl().equals("y")){
                holder.tv_content1.setVisibility(View.GONE);
                holder.iv_img1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(findSendMessagePageBean.getContent())
                        .apply(requestOptions)
                        .into(holder.iv_img1);
            }else {
                holder.tv_content1.setVisibility(View.VISIBLE);
                holder.iv_img1.setVisibility(View.GONE);
                holder.tv_content1.setText(findSendMessagePageBean.getContent());
            }

            Glide.with(mContext).load(findSendMessagePageBean.getTxImg()).apply(requestOptions).into(holder.mineHeadImg1);
        }
        if (position==list.size()-1){
            holder.vLine.setVisibility(View.VISIBLE);
        }else {
            holder.vLine.setVisibility(View.GONE);
        }

        holder.iv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (findSendMessagePageBean.getIsUrl().equals("y")){
                    showImg(findSendMessagePageBean.getContent());
                }

            }
        });

        holder.iv_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (findSendMessagePageBean.getIsUrl().equals("y")){
                    showImg(findSendMessagePageBean.getContent());
                }

            }
        });
    }

    private void showImg(String url){
        new ShowImgDialog(mContext,url).show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_chat1;
        private RelativeLayout ll_chat2;
        private CircleImageView mineHeadImg1;
        private CircleImageView mineHeadImg2;
        private TextView tv_content1;
        private TextView tv_content2;
        private ImageView iv_img1;
        private ImageView iv_img2;
        private View vLine;

        ViewHolder(View view) {
            super(view);
            ll_chat1 = view.findViewById(R.id.ll_chat1);
            ll_chat2 = view.findViewById(R.id.ll_chat2);
            mineHeadImg1 = view.findViewById(R.id.mineHeadImg1);
            mineHeadImg2 = view.findViewById(R.id.mineHeadImg2);
            tv_content1 = view.findViewById(R.id.tv_content1);
            tv_content2 = view.findViewById(R.id.tv_content2);
            iv_img1 = view.findViewById(R.id.iv_img1);
            iv_img2 = view.findViewById(R.id.iv_img2);
            vLine =  view.findViewById(R.id.v_line);
        }
    }
}

package com.solririx.social.offline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.social.R;
import com.solririx.social.offline.bean.FindSendMessageHomeBean;
import com.solririx.utils.view.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    private List<FindSendMessageHomeBean> list;
    private Context mContext;
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_head);
    private LayoutInflater layoutInflater;

    public ChatListAdapter(List<FindSendMessageHomeBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindSendMessageHomeBean findSendMessageHomeBean = list.get(position);
        Glide.with(mContext).load(findSendMessageHomeBean.getTxImg()).apply(requestOptions).into(holder.mineHeadImg);
        if (findSendMessageHomeBean.getNickName()!=null&&!TextUtils.isEmpty(findSendMessageHomeBean.getNickName())){
            holder.tv_nick.setText(""+findSendMessageHomeBean.getNickName());
        }else {
            holder.tv_nick.setText("太空游民"+findSendMessageHomeBean.getLoginName().substring(findSendMessageHomeBean.getLoginName().length()-4));
        }
        holder.tv_time.setText(findSendMessageHomeBean.getCreateTime());
        holder.tv_content.setText(findSendMessageHomeBean.getContent());


        if (new BigDecimal(findSendMessageHomeBean.getIsRead()).compareTo(BigDecimal.ZERO)>0){
            holder.tv_chat_num.setVisibility(View.VISIBLE);
            holder.tv_chat_num.setText(findSendMessageHomeBean.getIsRead());
            if (new BigDecimal(findSendMessageHomeBean.getIsRead()).compareTo(new BigDecimal("99"))>0){
                holder.tv_chat_num.setText("99+");
            }
        } else {
            holder.tv_chat_num.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mineHeadImg;
        private TextView tv_nick;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_chat_num;

        ViewHolder(View view) {
            super(view);
            mineHeadImg = view.findViewById(R.id.mineHeadImg);
            tv_nick = view.findViewById(R.id.tv_nick);
            tv_time = view.findViewById(R.id.tv_time);
            tv_content = view.findViewById(R.id.tv_content);
            tv_chat_num = view.findViewById(R.id.tv_chat_num);
        }
    }
}

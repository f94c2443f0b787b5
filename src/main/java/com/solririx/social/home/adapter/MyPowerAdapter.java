/*
 * Shows reward rule records in a RecyclerView: each row gets the type, creation time and yield as
 * text, plus an end marker shown only for records whose status value is END. The list and inflater
 * are fixed at construction, and rows come from one layout whose four text views the holder looks
 * up once.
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
import com.solririx.social.home.bean.FindRewardRulesPageBean;

import java.util.List;

/**
 * 钱包适配器
 */

public class MyPowerAdapter extends RecyclerView.Adapter<MyPowerAdapter.ViewHolder> {
    private final Context context;
    private final List<FindRewardRulesPageBean> findRewardRulesPageBeanList;
    private final LayoutInflater layoutInflater;

    public MyPowerAdapter(Context context, List<FindRewardRulesPageBean> list) {
        this.context = context;
        this.findRewardRulesPageBeanList = list;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_wallet_recrod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FindRewardRulesPageBean findRewardRulesPageBean = findRewardRulesPageBeanList.get(position);
        // Concatenating with an empty string turns whatever getType and getCreateTime return into
        // text, so a null shows as the word null instead of throwing.
        holder.itemWalletRecordTypeTv.setText(findRewardRulesPageBean.getType() + "");
        holder.itemWalletRecordTimeTv.setText(findRewardRulesPageBean.getCreateTime() + "");
        // The yield gets a plus sign and a space in front, so a yield of 12.5 reads as + 12.5.
        holder.itemWalletRecordNumTv.setText("+ " + findRewardRulesPageBean.getYeild());

        // getStatus and its value must be non-null, since equals is called on the value; the else
        // branch hides the marker so recycled rows do not keep it.
        if (findRewardRulesPageBean.getStatus().getValue().equals("END")) {
            holder.tv_end.setVisibility(View.VISIBLE);
        } else {
            holder.tv_end.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return findRewardRulesPageBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemWalletRecordTypeTv;
        private final TextView itemWalletRecordNumTv;
        private final TextView itemWalletRecordTimeTv;
        private final TextView tv_end;

        ViewHolder(View view) {
            super(view);
            itemWalletRecordTypeTv = view.findViewById(R.id.itemWalletRecordTypeTv);
            itemWalletRecordNumTv = view.findViewById(R.id.itemWalletRecordNumTv);
            itemWalletRecordTimeTv = view.findViewById(R.id.itemWalletRecordTimeTv);
            tv_end = view.findViewById(R.id.tv_end);


        }
    }
}

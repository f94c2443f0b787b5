/*
 * Shows team member records in a RecyclerView through view binding for the item_my_team layout.
 * Each bind copies one MineTeamBean's strings into the row: first the masked login name with the
 * UID, then phone, creation time and the member counts exactly as stored.
 */
package com.solririx.social.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.solririx.social.R;
import com.solririx.social.databinding.ItemMyTeamBinding;
import com.solririx.social.my.bean.MineTeamBean;
import com.solririx.utils.StringUtil;

import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.ViewHolder> {
    private final List<MineTeamBean> teamList;
    private final LayoutInflater inflater;
    private final Context context;

    private final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_head);

    public MyTeamAdapter(Context context, List<MineTeamBean> teamList) {
        this.context = context;
        this.teamList = teamList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyTeamBinding binding = ItemMyTeamBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MineTeamBean bean = teamList.get(position);
        // Builds text such as "<masked name>（UID：123）" with full-width brackets;
        // StringUtil.hideUserName supplies the name part.
        holder.binding.itemTeamOwnerNameTv.setText(String.format("%s（UID：%s）", StringUtil.hideUserName(bean.getLoginName()), bean.getUid()));
        holder.binding.itemTeamPhoneTv.setText(bean.getBindMobile());
        holder.binding.itemTeamTimeTv.setText(bean.getCreatedTime());
        // These values are Strings, so setText shows them verbatim; an int passed here would
        // instead be taken as a string resource id.
        holder.binding.itemTeamInviteNumTv.setText(bean.getRecommenderNum());
        holder.binding.itemTeamNumTv.setText(bean.getTeamCount());
        holder.binding.itemTeamActiveNumTv.setText(bean.getKjnum());
        holder.binding.itemTeamSocietyActiveNumTv.setText(bean.getHuoyue());
        holder.binding.itemTeamPersonActiveNumTv.setText(bean.getGrHuoyue());
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated binding so each bind can reach every row view without findViewById.
         */
        private ItemMyTeamBinding binding;

        ViewHolder(ItemMyTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

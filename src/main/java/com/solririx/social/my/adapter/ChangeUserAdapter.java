/*
 * Lists account-binding records in a RecyclerView and turns taps on each row's change and unbind
 * labels into callbacks. Each row compares the signed-in uid from GlobalConstants.USER_INFO with
 * the record's memberUid and bindMemberUid. That comparison decides whether the unbind label shows
 * and whose avatar, login name and ID are drawn. Taps go to one OnItemClickListener, which must be
 * set before any row is tapped.
 */
package com.solririx.social.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.my.bean.ChangeUserBean;
import com.solririx.utils.view.CircleImageView;

import java.util.List;

public class ChangeUserAdapter extends RecyclerView.Adapter<ChangeUserAdapter.ViewHolder> {
    private List<ChangeUserBean> list;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * One options object is shared by every row, so Glide shows the default head drawable while
     * each avatar loads.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_head);
    private OnItemClickListener onItemClickListener;

    public ChangeUserAdapter(List<ChangeUserBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_change_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ChangeUserBean bean = list.get(position);

        // Unbind is offered only on records whose memberUid is the signed-in uid. Visibility is
        // set both ways because a recycled holder keeps the state of the row it showed before.
        if (!GlobalConstants.USER_INFO.getUid().equals(bean.getMemberUid())) {
            viewHolder.tvUnbind.setVisibility(View.GONE);
        } else {
            viewHolder.tvUnbind.setVisibility(View.VISIBLE);
        }

        // When the signed-in user is the bound side, the row shows the member side and change
        // sends memberUid as both ids; e.g. signed-in "200", memberUid "100", bindMemberUid "200"
        // fires onItemClick(0, "100", "100").
        if (GlobalConstants.USER_INFO.getUid().equals(bean.getBindMemberUid())) {
            Glide.with(mContext).load(bean.getTxImg()).apply(requestOptions).into(viewHolder.civUserAvatar);
            viewHolder.tvUserPhone.setText("" + bean.getLoginName());
            viewHolder.tvUserUid.setText("ID：" + bean.getMemberUid());

            // The lambdas read onItemClickListener at tap time with no null check, so a listener
            // set after binding still works, but an unset one throws NullPointerException.
            viewHolder.tvChange.setOnClickListener(view -> onItemClickListener.onItemClick(0, "" + bean.getMemberUid(), "" + bean.getMemberUid()));
        } else {
            Glide.with(mContext).load(bean.getBindTxImg()).apply(requestOptions).into(viewHolder.civUserAvatar);
            viewHolder.tvUserPhone.setText("" + bean.getBindLoginName());
            viewHolder.tvUserUid.setText("ID：" + bean.getBindMemberUid());

            viewHolder.tvChange.setOnClickListener(view -> onItemClickListener.onItemClick(0, "" + bean.getMemberUid(), "" + bean.getBindMemberUid()));
            viewHolder.tvUnbind.setOnClickListener(view -> onItemClickListener.onItemClick(1, "" + bean.getMemberUid(), "" + bean.getBindMemberUid()));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView civUserAvatar;
        private TextView tvUserPhone;
        private TextView tvUserUid;
        private TextView tvChange;
        private TextView tvUnbind;

        ViewHolder(View itemView) {
            super(itemView);
            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
            tvUserPhone = itemView.findViewById(R.id.tv_user_phone);
            tvUserUid = itemView.findViewById(R.id.tv_user_uid);
            tvChange = itemView.findViewById(R.id.tv_change);
            tvUnbind = itemView.findViewById(R.id.tv_unbind);

        }
    }

    /**
     * type is 0 from the change label and 1 from the unbind label; uid is always the record's
     * memberUid.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, String uid, String bindUid);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

/*
 * Binds invite history records to RecyclerView rows. Each row shows the record's creation time
 * after an "ID " prefix and a masked bound mobile number. The list is kept by reference, so the
 * item count follows whatever the caller holds in it.
 */
package com.solririx.social.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.invite.bean.FindRecommenderListBean;

import java.util.List;

/**
 * 邀请记录适配器
 */
public class InviteHisAdapter extends RecyclerView.Adapter<InviteHisAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final List<FindRecommenderListBean> findRecommenderListBeans;

    public InviteHisAdapter(Context context, List<FindRecommenderListBean> findRecommenderListBeans) {
        this.context = context;
        this.findRecommenderListBeans = findRecommenderListBeans;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row view itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_invite_his, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FindRecommenderListBean findRecommenderListBean = findRecommenderListBeans.get(i);
        viewHolder.tv_time.setText("ID " + findRecommenderListBean.getCreateTime());
        String phone = findRecommenderListBean.getBindMobile();
        // Keeps the first three and last four characters around four asterisks, e.g. 12345678901
        // becomes 123****8901. The number must be non-null and at least four characters long, or
        // substring throws.
        viewHolder.tv_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
    }

    @Override
    public int getItemCount() {
        return findRecommenderListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_time;
        private final TextView tv_phone;

        ViewHolder(android.view.View convertView) {
            super(convertView);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_phone = convertView.findViewById(R.id.tv_phone);
        }
    }

}

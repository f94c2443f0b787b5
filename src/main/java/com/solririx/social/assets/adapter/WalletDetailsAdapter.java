/*
 * Shows wallet records as rows with the business type, the change time and the changed amount. The
 * type text gets the login name appended only for the transfer type. The amount is colored and
 * signed by comparing the balance after the change with the balance before it. A click listener
 * can be stored, but binding never attaches one to the rows.
 */
package com.solririx.social.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.assets.bean.WalletRecordBean;
import com.solririx.utils.MathUtil;

import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final List<WalletRecordBean> walletRecordList;
    private OnItemClickListener onItemClickListener;

    public WalletDetailsAdapter(Context context, List<WalletRecordBean> walletRecordList) {
        this.context = context;
        this.walletRecordList = walletRecordList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_wallet_recrod, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        WalletRecordBean walletRecordBean = walletRecordList.get(i);
        // This view is hidden on every bind, so no row ever shows it.
        viewHolder.tv_end.setVisibility(View.GONE);
        String type = walletRecordBean.getBusiType();
        // getBusiType must not return null, because equals is called on it. For type "划转" and
        // login name "user01", the row reads "划转 - user01"; any other type shows on its own.
        String loginName = walletRecordBean.getLoginName();
        if (type.equals("划转")) {
            viewHolder.itemWalletRecordTypeTv.setText(String.format("%s - %s", type, loginName));
        } else {
            viewHolder.itemWalletRecordTypeTv.setText(type);
        }
        viewHolder.itemWalletRecordTimeTv.setText(walletRecordBean.getChangTime());

        String beforAmount = walletRecordBean.getBeforAmount();
        String afterAmount = walletRecordBean.getAfterAmount();
        String valueStr = MathUtil.numStayNum(walletRecordBean.getChangAmount(), 8);
        //判断是增加还是减少 (before: 动账前金额 after: 动账后金额)
        if (MathUtil.compareTwo(afterAmount, beforAmount) == -1) {
            viewHolder.itemWalletRecordNumTv.setTextColor(ContextCompat.getColor(context, R.color.color_071353));
            viewHolder.itemWalletRecordNumTv.setText(valueStr);
        } else {
            viewHolder.itemWalletRecordNumTv.setTextColor(ContextCompat.getColor(context, R.color.color_526EF9));
            viewHolder.itemWalletRecordNumTv.setText(String.format("+%s", valueStr));
        }
    }

    @Override
    public int getItemCount() {
        return walletRecordList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemWalletRecordTypeTv;
        private final TextView itemWalletRecordNumTv;
        private final TextView itemWalletRecordTimeTv;
        private final TextView tv_end;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemWalletRecordTypeTv = itemView.findViewById(R.id.itemWalletRecordTypeTv);
            this.itemWalletRecordNumTv = itemView.findViewById(R.id.itemWalletRecordNumTv);
            this.itemWalletRecordTimeTv = itemView.findViewById(R.id.itemWalletRecordTimeTv);
            this.tv_end = itemView.findViewById(R.id.tv_end);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String cancelReasonType);
    }
}

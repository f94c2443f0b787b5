/*
 * Shows one row per account from the list handed in, with the account type name, the amount and
 * its CNY equivalent. The adapter keeps the caller's list rather than copying it, so changes to
 * that list appear after the caller notifies the adapter. Row clicks go to the listener set
 * through setOnItemClickListener, which should be set before rows can be tapped.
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
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;

import java.math.BigDecimal;
import java.util.List;

public class AssetsAdapter extends RecyclerView.Adapter<AssetsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final List<GetAccoutByMemberIdBean> getAccoutByMemberIdBeanList;

    public AssetsAdapter(Context context, List<GetAccoutByMemberIdBean> getAccoutByMemberIdBeanList) {
        this.context = context;
        this.getAccoutByMemberIdBeanList = getAccoutByMemberIdBeanList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_assets, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GetAccoutByMemberIdBean getAccoutByMemberIdBean = getAccoutByMemberIdBeanList.get(i);
        viewHolder.tv_type_name.setText(getAccoutByMemberIdBean.getAccType().getName());
        // The amount and exchange rate must be decimal strings, or the BigDecimal constructor
        // throws NumberFormatException. toPlainString avoids exponent form, so "1E+3" shows as
        // "1000". For amount "1.5" and rate "6.9", the product 10.35 is rounded half up to 8
        // places and shown as "≈10.35000000 (CNY)".
        BigDecimal accAmount=new BigDecimal(getAccoutByMemberIdBean.getAccAmount());
        viewHolder.tv_total.setText(accAmount.toPlainString() + "");
        viewHolder.tv_equivalent.setText("≈" + accAmount.multiply(new BigDecimal(getAccoutByMemberIdBean.getExchangeRate())).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " (CNY)");
        // A new listener is attached on every bind, so a recycled row always reports the bean it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(getAccoutByMemberIdBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getAccoutByMemberIdBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_type_name;
        private final TextView tv_total;
        private final TextView tv_equivalent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_type_name = itemView.findViewById(R.id.tv_type_name);
            this.tv_total = itemView.findViewById(R.id.tv_total);
            this.tv_equivalent = itemView.findViewById(R.id.tv_equivalent);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GetAccoutByMemberIdBean getAccoutByMemberIdBean);
    }

    /**
     * Every row click calls this listener directly, so it has to be set before any row is clicked.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Binds each quotation entry into an item_quotation row. The pair name is split into two labels.
 * When a ticker in the global GlobalConstants.tickerBean list has the entry's nickName as its
 * symbol, the row is filled with 24h volume in thousands, last price, a yuan estimate scaled by
 * GlobalConstants.usdt, and a signed percent change. Those globals are read at bind time, so a row
 * reflects them only when it is rebound. The list given to the constructor is kept by reference
 * and indexed directly.
 */
package com.solririx.social.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.share.main.QuotationListBean;
import com.solririx.common.share.main.TickerBean;
import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.ViewHolder> {
    private Context mContext;

    private ArrayList<QuotationListBean> quotationListBeansList;
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default);
    private LayoutInflater layoutInflater;

    public QuotationAdapter(Context context, ArrayList<QuotationListBean> quotationListBeansList) {
        this.mContext = context;
        this.quotationListBeansList = quotationListBeansList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_quotation, viewGroup, false));
    }

    /**
     * Scratch value shared across binds; each matching ticker overwrites it just before use.
     */
    private BigDecimal vol;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        QuotationListBean quotationListBean = quotationListBeansList.get(i);
        String name = quotationListBean.getName();
        // A name without "/" shows whole. The second part keeps the slash: "BTC/USDT" gives "BTC"
        // and "/USDT".
        if (name.indexOf("/") != -1) {
            viewHolder.tv_name.setText(name.substring(0, name.indexOf("/")));
            viewHolder.tv_name2.setText(name.substring(name.indexOf("/")));
        } else {
            viewHolder.tv_name.setText(name);
            viewHolder.tv_name2.setText("");
        }

        String nickName = quotationListBean.getNickName();
        // Linear scan of the global ticker list on every bind. Each matching symbol overwrites the
        // row; with no match, the ticker views stay empty. A null nickName throws here.
        viewHolder.tv_range_hour.setText("");
        // Clearing before the scan keeps a recycled holder from showing the previous row's ticker
        // values when this row has no match.
        viewHolder.tv_price.setText("");
        viewHolder.tv_value.setText("");
        viewHolder.tv_range.setText("");
        for (int j = 0; j < GlobalConstants.tickerBean.size(); j++) {
            if (nickName.equals(GlobalConstants.tickerBean.get(j).getSymbol())) {
                TickerBean tickerBean = GlobalConstants.tickerBean.get(j);
                vol = new BigDecimal(tickerBean.getVol());
                // Volume is shown in thousands and cut, not rounded: a volume of 123456 gives
                // 123.456, shown as "24H 123.45K".
                viewHolder.tv_range_hour.setText("24H " + vol.divide(new BigDecimal(1000), 2, BigDecimal.ROUND_DOWN) + "K");
                viewHolder.tv_price.setText(tickerBean.getLast() + "");
                // With no rate set, tv_value stays empty; with a rate of 7.1 and a last price of
                // 2.5, it shows "≈ ¥ 17.75".
                if (GlobalConstants.usdt != null) {
                    viewHolder.tv_value.setText("≈ ¥ " + GlobalConstants.usdt.multiply(new BigDecimal(tickerBean.getLast()))
                            .setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                String rose = tickerBean.getRose();
                // The "0.00%" pattern multiplies by 100, so 0.0345 formats as "3.45%"; a null rose
                // throws at startsWith, and non-numeric text throws at parseFloat.
                DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                // The sign is stripped and re-added so both branches print an explicit sign; zero
                // gets "+0.00%". Selected is false only for falls, true for rises and zero.
                if (rose.startsWith("-")) {
                    float v = Float.parseFloat(rose.replace("-", ""));
                    viewHolder.tv_range.setText("-" + decimalFormat.format(v));
                    viewHolder.tv_range.setSelected(false);
                } else {
                    float v = Float.parseFloat(rose);
                    viewHolder.tv_range.setText("+" + decimalFormat.format(v));
                    viewHolder.tv_range.setSelected(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so edits to that list appear only after the
        // adapter is notified.
        return quotationListBeansList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no further findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_coin_logo;
        private TextView tv_name;
        private TextView tv_name2;
        private TextView tv_range_hour;
        private TextView tv_price;
        private TextView tv_value;
        private TextView tv_range;
        ViewHolder(View view) {
            super(view);
            iv_coin_logo    = view.findViewById(R.id.iv_coin_logo);
            tv_name         = view.findViewById(R.id.tv_name);
            tv_name2        = view.findViewById(R.id.tv_name2);
            tv_range_hour   = view.findViewById(R.id.tv_range_hour);
            tv_price        = view.findViewById(R.id.tv_price);
            tv_value        = view.findViewById(R.id.tv_value);
            tv_range        = view.findViewById(R.id.tv_range);
        }
    }


}

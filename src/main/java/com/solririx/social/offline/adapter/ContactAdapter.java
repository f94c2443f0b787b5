/*
 * Binds sorted contacts to view_contact rows, each with a letter header, name and number, and
 * forwards taps to one listener. The header test compares each row's letter with the row before,
 * so the list must be grouped by letter with no null letters. The listener must be set before a
 * tap.
 */
package com.solririx.social.offline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.databinding.ViewContactBinding;
import com.solririx.social.offline.bean.FindAddressBookListBean;

import java.util.List;

/**
 * 通讯录列表：按 letter 排好序的联系人，每个字母的第一行显示字母标题
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    /**
     * The list is held by reference, so a caller that changes it must notify the adapter.
     */
    private List<FindAddressBookListBean> mList;
    private MyItemOnClickListener mItemOnClickListener;

    public ContactAdapter(List<FindAddressBookListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(MyItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindAddressBookListBean bean = mList.get(position);
        // The header shows on the first row of each letter only.
        if (position == 0 || !bean.getLetter().equals(mList.get(position - 1).getLetter())) {
            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a header would stay on a reused row. Letters A, A, B give headers on rows 0 and 2.
            holder.binding.tvItemTag.setVisibility(View.VISIBLE);
            holder.binding.tvItemTag.setText(bean.getLetter());
        } else {
            holder.binding.tvItemTag.setVisibility(View.GONE);
        }
        holder.binding.name.setText(bean.getName());
        holder.binding.number.setText(bean.getNumber());
        // A tap on the row or on its action label (rl_click) opens the same flow.
        View.OnClickListener listener = v -> mItemOnClickListener.onItemOnClick(bean);
        holder.binding.user.setOnClickListener(listener);
        holder.binding.rlClick.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewContactBinding binding;

        ViewHolder(ViewContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MyItemOnClickListener {
        void onItemOnClick(FindAddressBookListBean data);
    }
}

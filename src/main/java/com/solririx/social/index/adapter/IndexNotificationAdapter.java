/*
 * Shows notifications as RecyclerView rows, each with its title and creation time, and passes a
 * tapped row's time, title and content to a listener set through setOnItemClickListener. Each
 * holder looks up its two TextViews once, and binding fills them from the bean at that position.
 */
package com.solririx.social.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.social.R;
import com.solririx.social.index.bean.NotificationBean;

import java.util.List;

public class IndexNotificationAdapter extends RecyclerView.Adapter<IndexNotificationAdapter.ViewHolder> {

    private final Context context;

    private final LayoutInflater layoutInflater;

    /**
     * Kept by reference, so count and binding follow the caller's list, and changes to it need a
     * notify call on this adapter.
     */
    private final List<NotificationBean> notificationList;

    public IndexNotificationAdapter(Context context,  List<NotificationBean> notificationList) {
        this.context = context;

        this.notificationList = notificationList;

        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while false leaves attaching to the
        // RecyclerView.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_index_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationBean notificationBean = notificationList.get(position);
        holder.notificationTitleTv.setText(notificationBean.getTitle());
        holder.notificationTimeTv.setText(notificationBean.getCreateTime());
        // The lambda reads onItemClickListener when the tap happens, so a listener set after
        // binding still receives clicks.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(notificationBean.getCreateTime(),
                notificationBean.getTitle(), notificationBean.getContent()));
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView notificationTitleTv;

        private final TextView notificationTimeTv;

        /**
         * Looks the views up once per holder, so rebinding a recycled row only sets text.
         */
        ViewHolder(View itemView) {
            super(itemView);

            notificationTitleTv = itemView.findViewById(R.id.notificationTitleTv);

            notificationTimeTv = itemView.findViewById(R.id.notificationTimeTv);
        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        /**
         * Arguments arrive in the order time, title, content, with time taken from the bean's
         * creation time.
         */
        void onItemClick(String time, String title, String content);

    }
}

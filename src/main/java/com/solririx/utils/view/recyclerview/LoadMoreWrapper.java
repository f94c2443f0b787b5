/*
 * Wraps another RecyclerView adapter and appends one extra row. That row is a footer showing
 * loading progress or an end marker, or, when the wrapped adapter is empty, a single no-data
 * placeholder instead. getItemCount records whether the inner list is empty in isNodata, and
 * getItemViewType reads that flag, so row types depend on a count having been taken first. Item
 * rows are created and bound by the wrapped adapter at the same positions. The footer's look
 * follows loadState, which setLoadState changes before redrawing, and on a grid
 * onAttachedToRecyclerView makes the footer span the whole row.
 */
package com.solririx.utils.view.recyclerview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.utils.R;

/**
 * 功能：滚动加载的适配器
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 正在加载
     */
    public final int LOADING = 1;
    /**
     * 加载完成
     */
    public final int LOADING_COMPLETE = 2;
    /**
     * 加载到底
     */
    public final int LOADING_END = 3;

    /**
     * View types returned by getItemViewType; TYPE_ITEM is also the type passed to the wrapped
     * adapter when creating its holders, so it always receives 1 rather than types of its own.
     */
    private final int TYPE_FOOTER = 2;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NO_DATA = 3;
    /**
     * Set by each getItemCount call; true means the wrapped adapter had no items, so the only row
     * is the placeholder.
     */
    private boolean isNodata = false;
    private RecyclerView.Adapter adapter;
    /**
     * 切换加载状态
     */
    private int loadState = LOADING_COMPLETE;
    /**
     * When true, the placeholder gets a white background on bind; setting it triggers no redraw,
     * so it applies from the next bind.
     */
    private boolean noDataLight = false;

    public LoadMoreWrapper(RecyclerView.Adapter recylerviewAdapter) {
        adapter = recylerviewAdapter;
    }

    @Override
    public int getItemCount() {
        // Inner size plus one: 5 items give 6 rows, positions 0 to 4 for items and 5 for the
        // footer; 0 items give 1 row, the placeholder, with no footer.
        int size = adapter.getItemCount();
        if (size == 0) {
            isNodata = true;
            return 1;
        } else {
            isNodata = false;
            return size + 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The placeholder check comes first because with an empty list position 0 would also pass
        // the footer test (0 + 1 == 1).
        if (isNodata) {
            viewType = TYPE_NO_DATA;
        } else if (position + 1 == getItemCount()) {
            viewType = TYPE_FOOTER;
        } else {
            viewType = TYPE_ITEM;
        }

        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer fills the full row, e.g. all 3 columns when the span count is 3;
                    // items and the placeholder take one column.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            if (noDataLight) {
                noDataViewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING:
                    footHolder.pbLoading.setVisibility(View.VISIBLE);
                    footHolder.tvLoading.setVisibility(View.VISIBLE);
                    footHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footHolder.pbLoading.setVisibility(View.GONE);
                    footHolder.tvLoading.setVisibility(View.GONE);
                    footHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    footHolder.pbLoading.setVisibility(View.GONE);
                    footHolder.tvLoading.setVisibility(View.GONE);
                    footHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        } else {
            // Item positions match the inner adapter's because the extra row is always after the
            // last item.
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            return new NoDataViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.layout_no_data, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        } else if (viewType == TYPE_ITEM) {
            // Goes through createViewHolder rather than onCreateViewHolder, so RecyclerView also
            // records the view type on the returned holder.
            return adapter.createViewHolder(parent, viewType);
        } else {
            return null;
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Redraws every row so the footer is rebound under the new state.
        notifyDataSetChanged();
    }

    public void setNoDataLight(boolean noDataLight) {
        this.noDataLight = noDataLight;
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pbLoading;
        private LinearLayout llEnd;
        private TextView tvLoading;

        FootViewHolder(View itemView) {
            super(itemView);
            pbLoading = itemView.findViewById(R.id.pb_loading);
            tvLoading = itemView.findViewById(R.id.tv_loading);
            llEnd = itemView.findViewById(R.id.ll_end);
        }
    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Wraps another RecyclerView adapter and adds one trailing row. That row is a footer whose
 * progress bar, text and end marker follow loadState, or, when the wrapped adapter has no items, a
 * single placeholder inflated from the light no-data layout. getItemCount stores the empty check
 * in isNodata, which getItemViewType then reads, so row types follow the most recent count.
 * Wrapped items keep their positions and are created and bound by the inner adapter, and on a grid
 * the footer is widened to the full span count.
 */
package com.solririx.utils.view.recyclerview;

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
public class LoadMoreWrapperLight extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
     * Wrapper view types; the wrapped adapter's createViewHolder always receives TYPE_ITEM (1),
     * not its own types.
     */
    private final int TYPE_FOOTER = 2;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NO_DATA = 3;
    /**
     * Refreshed on each getItemCount call; while true, every position reports TYPE_NO_DATA.
     */
    private boolean isNodata = false;
    private RecyclerView.Adapter adapter;
    /**
     * 切换加载状态
     */
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapperLight(RecyclerView.Adapter recylerviewAdapter) {
        adapter = recylerviewAdapter;
    }

    @Override
    public int getItemCount() {
        // Adds one row: 3 inner items give 4 rows with the footer at position 3; an empty inner
        // adapter gives 1 row, the placeholder, and no footer.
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
        // Checked before the footer test, since with a single row position 0 also satisfies
        // position + 1 == count.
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
                    // With span count 2 the footer takes both columns, while every other row takes
                    // one.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NodataViewHolder) {
            // 无数据占位视图无需绑定
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // Any other state value leaves the footer views as they were last set.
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
            // Passed through with the same position, because the wrapper only adds a row after the
            // last item.
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            return new NodataViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.layout_no_data_light, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return adapter.createViewHolder(parent, viewType);
        } else {
            // Not reached for types produced by getItemViewType, which yields only the three types
            // above.
            return null;
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Full refresh so the footer is rebound under the new state.
        notifyDataSetChanged();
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

    public static class NodataViewHolder extends RecyclerView.ViewHolder {
        public NodataViewHolder(View view) {
            super(view);
        }
    }
}

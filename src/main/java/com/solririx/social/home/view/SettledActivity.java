/*
 * Lists entries fetched through the presenter in two grids: a hot grid and a paged grid that loads
 * more as it is scrolled, plus a third grid for search results. initView sends both list requests,
 * and handleFindAgentTypeList routes each reply by its type. handleFindAgentTypeList2 swaps the
 * search grid in for the normal content, or back again. Tapping an entry in any grid opens
 * SettledDialog, and its confirm text goes with the entry's uid to requestCreateSpaceStation. On
 * success a dialog is shown, and dismissing it closes the activity.
 */
package com.solririx.social.home.view;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePageBean;
import com.solririx.social.R;
import com.solririx.social.home.adapter.SettledAdapter;
import com.solririx.social.home.bean.CreateSpaceStationBean;
import com.solririx.social.home.bean.FindAgentTypeListBean;
import com.solririx.social.home.contract.SettledContract;
import com.solririx.social.home.dialog.SettledDialog;
import com.solririx.social.home.dialog.SettledSuccessDialog;
import com.solririx.social.home.presenter.SettledPresenter;
import com.solririx.utils.view.recyclerview.LoadMoreWrapperLight;
import com.solririx.utils.view.recyclerview.ScrollEndRecyclerListener;

import java.util.List;

public class SettledActivity extends BaseActivity<SettledPresenter, SettledContract.View> implements SettledContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private EditText etSearch;
    private RecyclerView rvCityHot;
    private RecyclerView rvCityOther;
    private ImageView ivHot;
    private ImageView ivOther;
    private ImageView iv_se;
    private RecyclerView rvSearch;
    private LinearLayout llNormal;
    /**
     * Page of the paged list to request next. It starts at 1, only the scroll listener raises it,
     * and it is reset to 1 when a later page arrives flagged as the last.
     */
    private int page = 1;
    /**
     * list feeds the paged grid and grows as pages arrive, list2 feeds the hot grid, and
     * listSearch feeds the search grid.
     */
    private List<FindAgentTypeListBean> list, list2, listSearch;
    /**
     * Taken from every type-1 reply and read by the scroll listener to choose between requesting
     * another page and showing the end state.
     */
    private boolean isLastPage;
    /**
     * Null until the first type-1 reply. handleFindAgentTypeList uses that null to tell the first
     * page, which builds the adapter, from later pages, which are appended.
     */
    private LoadMoreWrapperLight loadMoreWrapper;

    @Override
    public SettledPresenter getPresenter() {
        return new SettledPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        etSearch = findViewById(R.id.et_search);
        rvCityHot = findViewById(R.id.rv_city_hot);
        rvCityOther = findViewById(R.id.rv_city_other);
        ivHot = findViewById(R.id.iv_hot);
        ivOther = findViewById(R.id.iv_other);
        iv_se = findViewById(R.id.iv_se);
        rvSearch = findViewById(R.id.rv_search);
        llNormal = findViewById(R.id.ll_normal);
        // All three grids use two columns.
        rvCityHot.setLayoutManager(new GridLayoutManager(this, 2));
        rvCityOther.setLayoutManager(new GridLayoutManager(this, 2));
        rvSearch.setLayoutManager(new GridLayoutManager(this, 2));
        // The last argument, 2 here and 1 on the next line, matches the type values
        // handleFindAgentTypeList branches on. Type 2 fills rvCityHot and type 1 fills the paged
        // rvCityOther.
        p.getContract().requestFindAgentTypeList(page, "", "1", 2);
        p.getContract().requestFindAgentTypeList(page, "", "0", 1);
        // The grids cannot take focus, which leaves focus with etSearch.
        rvCityHot.setFocusable(false);
        rvCityOther.setFocusable(false);
        rvSearch.setFocusable(false);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                etSearch.requestFocus();
                // Only the key-down of Enter triggers a search, so one press sends one request
                // instead of one for down and one for up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        p.getContract().requestFindAgentTypeList2(etSearch.getText().toString());
                    }else{
                        // An empty field shows the field's own hint as a toast instead of
                        // searching.
                        showToast(etSearch.getHint().toString());
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // every key, Enter included.
                return false;
            }
        });
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        iv_se.setOnClickListener(this);
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_se:
                // The search icon searches as the Enter key does.
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    p.getContract().requestFindAgentTypeList2(etSearch.getText().toString());
                } else {
                    showToast(etSearch.getHint().toString());
                }
                break;
        }
    }

    @Override
    public void handleFindAgentTypeList(BasePageBean<FindAgentTypeListBean> basePageBean, int type) {
        // Example: the first type-1 reply builds the adapter. If that reply is not the last page,
        // scrolling to the end sets page to 2 and shows LOADING. The page-2 reply is appended and
        // the state becomes LOADING_COMPLETE. Once a reply says it is the last page, the state
        // becomes LOADING_END and page returns to 1.
        if (type == 1) {
            isLastPage = basePageBean.isLastPage();
            if (loadMoreWrapper == null) {
                list = basePageBean.getList();
                SettledAdapter adapter = new SettledAdapter(this, list);
                adapter.setOnItemClickListener(new SettledAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(FindAgentTypeListBean bean) {
                        showSettledDia(bean);
                    }
                });
                loadMoreWrapper = new LoadMoreWrapperLight(adapter);
                rvCityOther.setAdapter(loadMoreWrapper);
                rvCityOther.addOnScrollListener(new ScrollEndRecyclerListener() {
                    @Override
                    public void onLoadMore() {

                        // Reads the isLastPage of the most recent reply, not that of the first
                        // one.
                        if (isLastPage) {
                            // 3: no more data
                            loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                        } else {
                            page++;
                            // 1: loading
                            loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                            p.getContract().requestFindAgentTypeList(page, "", "0", 1);
                        }

                    }
                });
                // A single-page result shows the end state at once, and here page is left
                // unchanged.
                if (isLastPage) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            } else {
                // Appends to the same list object that was handed to SettledAdapter when the
                // adapter was built.
                list.addAll(basePageBean.getList());
                if (isLastPage) {
                    page = 1;
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                } else {
                    // 2: loading complete
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
                }
            }
        } else if (type == 2) {
            // An empty or missing hot list leaves rvCityHot with whatever adapter it already had.
            if (basePageBean != null && basePageBean.getList() != null && basePageBean.getList().size() > 0) {
                list2 = basePageBean.getList();
                SettledAdapter adapter = new SettledAdapter(this, list2);
                adapter.setOnItemClickListener(new SettledAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(FindAgentTypeListBean bean) {
                        showSettledDia(bean);
                    }
                });
                rvCityHot.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void handleFindAgentTypeList2(BasePageBean<FindAgentTypeListBean> basePageBean) {
        // Each non-empty search builds a new adapter over its results. An empty result restores
        // the normal content so old results do not stay visible.
        if (basePageBean != null && basePageBean.getList() != null && basePageBean.getList().size() > 0) {
            rvSearch.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
            listSearch = basePageBean.getList();
            SettledAdapter adapter = new SettledAdapter(this, listSearch);
            adapter.setOnItemClickListener(new SettledAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(FindAgentTypeListBean bean) {
                    showSettledDia(bean);
                }
            });
            rvSearch.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showToast("暂未查询到该空间站");
            rvSearch.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three grids' item clicks come here. The entry is captured so its uid is sent along with
     * the text the dialog returns on confirm.
     */
    private void showSettledDia(FindAgentTypeListBean findAgentTypeListBean) {
        SettledDialog dialog = new SettledDialog(this, findAgentTypeListBean);
        dialog.setOnConfirmClickListener(new SettledDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String message) {
                p.getContract().requestCreateSpaceStation(message, findAgentTypeListBean.getUid());
            }
        });
        dialog.show();
    }

    @Override
    public void handleCreateSpaceStation(CreateSpaceStationBean createSpaceStationBean) {
        // Joins the city nickname and agentSpacestationUid into the message text, "|" included,
        // that SettledSuccessDialog displays.
        String s = "成为 " + createSpaceStationBean.getCityNickname() + "空间站 第" + createSpaceStationBean.getAgentSpacestationUid() + "位|常驻居民";
        SettledSuccessDialog dialog = new SettledSuccessDialog(this, s);
        // The activity closes only after this dialog is dismissed, not when the creation reply
        // arrives.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public SettledContract.View getContract() {
        // The activity itself is the view the presenter reports back to, through the handle
        // methods above.
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_settled;
    }
}

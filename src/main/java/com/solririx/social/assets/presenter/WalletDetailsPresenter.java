/*
 * Passes record-page requests and results through unchanged. requestFindMemberAccRecordPage
 * forwards the page and account type to m's contract. responseFindMemberAccRecordPage, called from
 * WalletDetailsModel's handler, gives the BasePageBean to getView()'s
 * handleFindMemberAccRecordPage.
 */
package com.solririx.social.assets.presenter;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.bean.WalletRecordBean;
import com.solririx.social.assets.contract.WalletDetailsContract;
import com.solririx.social.assets.model.WalletDetailsModel;
import com.solririx.social.assets.view.WalletDetailsActivity;

public class WalletDetailsPresenter extends BasePresenter<WalletDetailsModel, WalletDetailsActivity, WalletDetailsContract.Presenter> {
    @Override
    public WalletDetailsContract.Presenter getContract() {
        return new WalletDetailsContract.Presenter() {
            @Override
            public void requestFindMemberAccRecordPage(int page, String accType) {
                m.getContract().executeFindMemberAccRecordPage(page, accType);
            }

            @Override
            public void responseFindMemberAccRecordPage(BasePageBean<WalletRecordBean> beans) {
                getView().getContract().handleFindMemberAccRecordPage(beans);
            }
        };
    }

    @Override
    public WalletDetailsModel getModel() {
        // Each call builds a fresh WalletDetailsModel that receives this presenter, which the
        // model uses to deliver its responses back here.
        return new WalletDetailsModel(this);
    }
}

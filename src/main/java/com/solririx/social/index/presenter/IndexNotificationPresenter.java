/*
 * Relays the notice list between the activity and the model. Requests pass straight to the model's
 * contract, and parsed pages pass straight to the view's contract, with no state or change in
 * between.
 */
package com.solririx.social.index.presenter;

import com.solririx.common.base.BasePageBean;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.index.bean.NotificationBean;
import com.solririx.social.index.contract.IndexNotificationContract;
import com.solririx.social.index.model.IndexNotificationModel;
import com.solririx.social.index.view.IndexNotificationActivity;

public class IndexNotificationPresenter extends BasePresenter<IndexNotificationModel, IndexNotificationActivity, IndexNotificationContract.Presenter> {

    @Override
    public IndexNotificationContract.Presenter getContract() {
        return new IndexNotificationContract.Presenter() {
            @Override
            public void requestNotificationList(int page, boolean isShowLoading) {
                m.getContract().executeNotificationList(page, isShowLoading);
            }

            @Override
            public void responseNotificationList(BasePageBean<NotificationBean> result) {
                getView().getContract().handleNotificationList(result);
            }
        };
    }

    /**
     * Builds a new model tied to this presenter, so the model can call back through this
     * presenter's getContract.
     */
    @Override
    public IndexNotificationModel getModel() {
        return new IndexNotificationModel(this);
    }

}

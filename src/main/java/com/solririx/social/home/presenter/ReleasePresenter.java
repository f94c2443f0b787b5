/*
 * Relays the release screen's customer service lookup and a runtime permission request between m's
 * contract and the view's contract. The permission path is split like the data path: getPermission
 * returns nothing, and the view learns the outcome only when responsePermission is called with an
 * int.
 */
package com.solririx.social.home.presenter;

import androidx.fragment.app.FragmentActivity;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.home.bean.FindCustomerServiceBean;
import com.solririx.social.home.contract.ReleaseContract;
import com.solririx.social.home.model.ReleaseModel;
import com.solririx.social.home.view.ReleaseActivity;

public class ReleasePresenter extends BasePresenter<ReleaseModel, ReleaseActivity, ReleaseContract.Presenter> {


    @Override
    public ReleaseContract.Presenter getContract() {
        return new ReleaseContract.Presenter() {
            @Override
            public void requestFindCustomerService() {
                m.getContract().executeFindCustomerService();
            }

            @Override
            public void responesFindCustomerService(FindCustomerServiceBean bean) {
                getView().getContract().handleFindCustomerService(bean);
            }

            @Override
            public void getPermission(FragmentActivity activity, String... permission) {
                // The varargs array is handed on as one array, so a call with no permission names
                // passes an empty array, not null.
                m.getContract().getPermission(activity, permission);
            }

            @Override
            public void responsePermission(int granted) {
                // granted is an int passed through unchanged, and its meaning is set by whoever
                // calls responsePermission.
                getView().getContract().handleResponsePermission(granted);
            }
        };
    }


    @Override
    public ReleaseModel getModel() {
        return new ReleaseModel(this);
    }
}

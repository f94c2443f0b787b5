/*
 * Relays nickname updates and the account list between MyFragment and MyModel. Requests go to
 * MyModel's contract, and the two callbacks from its "MyModel" bus handlers go to the fragment.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.my.contract.MyContract;
import com.solririx.social.my.model.MyModel;
import com.solririx.social.my.view.MyFragment;

import java.util.List;

/**
 *
 * Describe:  主持者，用于衔接view 层和model 层
 */
public class MyPresenter extends BasePresenter<MyModel, MyFragment, MyContract.Presenter> {

    @Override
    public MyContract.Presenter getContract() {
        return new MyContract.Presenter() {
            @Override
            public void requestUpdateImprovePersonalInformation(String name) {
                // The model sends name as the nickName parameter.
                m.getContract().executeUpdateImprovePersonalInformation(name);
            }

            @Override
            public void responseUpdateImprovePersonalInformation() {
                getView().getContract().handleUpdateImprovePersonalInformation();
            }

            @Override
            public void requestGetAccoutByMemberId() {
                m.getContract().executeGetAccoutByMemberId();
            }

            @Override
            public void responseGetAccoutByMemberId(List<GetAccoutByMemberIdBean> list) {
                // Receives the list MyModel parsed from the "result" array and passes it to the
                // fragment unchanged.
                getView().getContract().handleGetAccoutByMemberId(list);
            }
        };
    }

    @Override
    public MyModel getModel() {
        return new MyModel(this);
    }
}

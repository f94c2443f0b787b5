/*
 * Forwards the self-introduction text from EditIntroductionActivity to EditIntroductionModel, and
 * the model's completion back to the view.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.contract.EditIntroductionContract;
import com.solririx.social.my.model.EditIntroductionModel;
import com.solririx.social.my.view.EditIntroductionActivity;

/**
 *
 * Describe:  编辑自我介绍主持者，用于衔接view 层和model 层
 */
public class EditIntroductionPresenter extends BasePresenter<EditIntroductionModel, EditIntroductionActivity, EditIntroductionContract.Presenter> {

    @Override
    public EditIntroductionContract.Presenter getContract() {
        return new EditIntroductionContract.Presenter() {
            @Override
            public void requestUpdateImprovePersonalInformation(String introduction) {
                // The request name differs from the model method it calls; the introduction string
                // goes through unchanged.
                m.getContract().executeUpdateImprovePersonalInformation(introduction);
            }

            @Override
            public void responseUpdateImprovePersonalInformation() {
                // Completion carries no data, so the view learns only that the update finished.
                getView().getContract().handleUpdateImprovePersonalInformation();
            }
        };
    }

    @Override
    public EditIntroductionModel getModel() {
        return new EditIntroductionModel(this);
    }
}

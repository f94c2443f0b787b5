/*
 * Joins EditPhoneActivity and EditPhoneModel, but its contract implements no methods, so nothing
 * passes between them here.
 */
package com.solririx.social.my.presenter;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.contract.EditPhoneContract;
import com.solririx.social.my.model.EditPhoneModel;
import com.solririx.social.my.view.EditPhoneActivity;

/**
 *
 * Describe:  编辑手机号主持者，用于衔接view 层和model 层
 */
public class EditPhonePresenter extends BasePresenter<EditPhoneModel, EditPhoneActivity, EditPhoneContract.Presenter> {

    @Override
    public EditPhoneContract.Presenter getContract() {
        return new EditPhoneContract.Presenter() {

        };
    }

    @Override
    public EditPhoneModel getModel() {
        // Builds a new EditPhoneModel bound to this presenter on each call.
        return new EditPhoneModel(this);
    }
}

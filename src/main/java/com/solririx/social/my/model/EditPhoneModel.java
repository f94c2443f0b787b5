/*
 * Model for the phone-editing screen that only passes the presenter through BaseModel; its
 * contract implementation adds no methods of its own.
 */
package com.solririx.social.my.model;

import com.solririx.common.base.BaseModel;
import com.solririx.social.my.contract.EditPhoneContract;
import com.solririx.social.my.presenter.EditPhonePresenter;

public class EditPhoneModel extends BaseModel<EditPhonePresenter, EditPhoneContract.Model> {
    public EditPhoneModel(EditPhonePresenter p) {
        super(p);
    }

    @Override
    public EditPhoneContract.Model getContract() {
        return new EditPhoneContract.Model() {

        };
    }
}

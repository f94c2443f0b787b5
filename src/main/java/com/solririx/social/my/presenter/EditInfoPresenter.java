/*
 * Passes permission requests and photo saving from EditInfoActivity down to EditInfoModel, and the
 * model's completion signals back up. The view uses handle-prefixed names, so each response here
 * maps to a differently named view method.
 */
package com.solririx.social.my.presenter;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.solririx.common.base.BasePresenter;
import com.solririx.social.my.contract.EditInfoContract;
import com.solririx.social.my.model.EditInfoModel;
import com.solririx.social.my.view.EditInfoActivity;

/**
 *
 * Describe:  修改用户信息主持者，用于衔接view 层和model 层
 */
public class EditInfoPresenter extends BasePresenter<EditInfoModel, EditInfoActivity, EditInfoContract.Presenter> {

    @Override
    public EditInfoContract.Presenter getContract() {
        return new EditInfoContract.Presenter() {
            @Override
            public void getPermission(int requestCode, FragmentActivity fragmentActivity, String... permissionList) {
                // The varargs arrive as an array and are forwarded as that same array, with
                // requestCode and the activity untouched.
                m.getContract().getPermission(requestCode, fragmentActivity, permissionList);
            }

            @Override
            public void responsePermission() {
                getView().getContract().handleResponsePermission();
            }

            @Override
            public void savePhoto(Bitmap bitmap) {
                // Only the Bitmap is passed on; where and how it is saved is up to the model.
                m.getContract().savePhoto(bitmap);
            }

            @Override
            public void responsePhoto() {
                getView().getContract().handleResponsePhoto();
            }
        };
    }

    @Override
    public EditInfoModel getModel() {
        return new EditInfoModel(this);
    }
}

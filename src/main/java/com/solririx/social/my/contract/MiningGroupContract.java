/*
 * Declares the interfaces for loading one MiningXJBean: requestMMyXJData starts the load through
 * the Model, and responseMMyXJData passes the bean on to the View's handleMMyXJData.
 */
package com.solririx.social.my.contract;

import com.solririx.social.my.bean.MiningXJBean;

public interface MiningGroupContract {
    interface Model {
        void executeMMyXJData();
    }

    interface View {
        void handleMMyXJData(MiningXJBean bean);
    }

    interface Presenter {
        void requestMMyXJData();
        void responseMMyXJData(MiningXJBean bean);
    }
}

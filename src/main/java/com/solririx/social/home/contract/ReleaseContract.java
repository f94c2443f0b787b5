package com.solririx.social.home.contract;

import androidx.fragment.app.FragmentActivity;

import com.solririx.social.home.bean.FindCustomerServiceBean;

public interface ReleaseContract {
    interface View {
        void handleResponsePermission(int requestCode);

        void handleFindCustomerService(FindCustomerServiceBean findCustomerServiceBean);

    }

    interface Presenter {
        void requestFindCustomerService();

        void responesFindCustomerService(FindCustomerServiceBean findCustomerServiceBean);

        void responsePermission(int requestCode);

        /**
         * Permission requests need a FragmentActivity. The result is reported only as a request
         * code, through responsePermission and handleResponsePermission.
         */
        void getPermission(FragmentActivity context, String... permissions);

    }

    interface Model {
        void executeFindCustomerService();

        void getPermission(FragmentActivity context, String... permissions);

    }

}

/*
 * Declares View, Presenter and Model roles for fetching customer-service details and for runtime
 * permission requests. The Model's getPermission has the same signature as the Presenter's. The
 * outcome travels as an int through responsePermission to the View's handleResponsePermission.
 */
package com.solririx.social.home.contract;

import androidx.fragment.app.FragmentActivity;

import com.solririx.social.home.bean.FindCustomerServiceBean;

public interface ReleaseContract {
    interface View {
        void handleResponsePermission(int granted);

        void handleFindCustomerService(FindCustomerServiceBean findCustomerServiceBean);

    }

    interface Presenter {
        void requestFindCustomerService();

        void responesFindCustomerService(FindCustomerServiceBean findCustomerServiceBean);

        void responsePermission(int granted);

        /**
         * Permission requests need a FragmentActivity. The result is reported only as 1 (granted)
         * or 0 (denied), through responsePermission and handleResponsePermission.
         */
        void getPermission(FragmentActivity context, String... permissions);

    }

    interface Model {
        void executeFindCustomerService();

        void getPermission(FragmentActivity context, String... permissions);

    }

}

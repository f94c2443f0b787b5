/*
 * Three callback interfaces for the notice list: requests go from view to presenter to model, and
 * the parsed page comes back from model to presenter to view.
 */
package com.solririx.social.index.contract;

import com.solririx.common.base.BasePageBean;
import com.solririx.social.index.bean.NotificationBean;

public interface IndexNotificationContract {
    interface View {
        void handleNotificationList(BasePageBean<NotificationBean> result);
    }

    interface Presenter {
        void requestNotificationList(int page, boolean isShowLoading);

        void responseNotificationList(BasePageBean<NotificationBean> result);
    }

    interface Model {
        void executeNotificationList(int page, boolean isShowLoading);
    }
}

/*
 * Declares the interfaces for updating the personal introduction text: the Presenter's request
 * passes the text on, and its response tells the View's handle method that the update finished,
 * carrying no data.
 */
package com.solririx.social.my.contract;

public interface EditIntroductionContract {
    interface Model {
         void executeUpdateImprovePersonalInformation(String introduction);
    }

    interface View {
      void handleUpdateImprovePersonalInformation();
    }

    interface Presenter {
         void requestUpdateImprovePersonalInformation(String introduction);
         void responseUpdateImprovePersonalInformation();
    }
}

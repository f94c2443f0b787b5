package com.solririx.social.login.contract;

public interface LoginStartContract {

    interface Model {
        void executeGetSignCode(String path);

        /**
         * Arguments are signCode then path, while Presenter.requestLogin takes path then signCode.
         */
        void executeLogin(String signCode, String path) throws Exception;

    }

    interface View {

        void handleResponse();

        void handleGetSignCodeResponse(String signCode);
    }

    interface Presenter {
        void requestGetSignCode(String path);

        void requestLogin(String path, String signCode);

        void responseResult();

        void responseGetSignCodeResult(String signCode);
    }
}

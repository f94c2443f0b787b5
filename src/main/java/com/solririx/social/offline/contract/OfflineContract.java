/*
 * Declares empty view, presenter and model roles for the offline screen.
 */
package com.solririx.social.offline.contract;

public interface OfflineContract {
    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}

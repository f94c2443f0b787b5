/*
 * Declares empty Model, View and Presenter interfaces, so implementers of them have no methods to
 * provide.
 */
package com.solririx.social.my.contract;

public interface EditPhoneContract {
    interface Model {

    }

    interface View {

    }

    interface Presenter {

    }
}

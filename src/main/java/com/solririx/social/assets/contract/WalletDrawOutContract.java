/*
 * Declares view, presenter and model roles, each with no methods.
 */
package com.solririx.social.assets.contract;

public interface WalletDrawOutContract {
    interface View{
    }

    interface Presenter{
    }

    interface Model{
    }
}

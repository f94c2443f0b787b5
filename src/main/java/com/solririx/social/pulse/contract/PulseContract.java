/*
 * Declares empty View, Presenter and Model roles for the pulse screen's classes.
 */
package com.solririx.social.pulse.contract;

public interface PulseContract {
    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}

/*
 * Empty marker type, so a presenter can bind either an activity or a fragment.
 */
package com.solririx.common.base;

public interface BaseView {
}

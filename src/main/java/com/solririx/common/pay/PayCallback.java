/*
 * Outcome hook for AlipayUtil.pay, which calls success or fail once.
 */
package com.solririx.common.pay;

public interface PayCallback {
    void success();

    void fail();
}

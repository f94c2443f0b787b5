/*
 * Marks a subscriber method that RxBus invokes by reflection when a response's url, and optionally
 * name, match.
 */
package com.solririx.common.network.databus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RegisterRxBus {

    String url() default "";

    String name() default "";

}

/*
 * Marker event with no fields, so its type alone is the signal.
 */
package com.solririx.common.eventbus;

/**
 * description:被挤下线时移除推送别名事件
 */
public class RemoveAliasEvent {

    public RemoveAliasEvent() {
    }
}

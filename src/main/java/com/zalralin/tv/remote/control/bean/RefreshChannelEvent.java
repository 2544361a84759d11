/*
 * Has no fields and an empty constructor, so only its type conveys anything.
 */
package com.zalralin.tv.remote.control.bean;

public class RefreshChannelEvent {

    public RefreshChannelEvent() {

    }

}

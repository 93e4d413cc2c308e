/*
 * Immutable event that carries only an integer code, fixed in the constructor.
 */
package com.jalvivan.lib_data.entity.eventbus;

/**
 * EventBus 事件, code 见 EventBusConstants
 */
public class EventEntity {

    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

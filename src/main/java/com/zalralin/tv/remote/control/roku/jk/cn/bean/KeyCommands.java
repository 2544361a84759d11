package com.zalralin.tv.remote.control.roku.jk.cn.bean;

import D9.b_2;

import K8.a_2;

public enum KeyCommands {
    SELECT("Select"),
    BACKSPACE("Backspace"),
    POWER("Power");

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final a_2 $ENTRIES = b_2.N(values());
    private final String text;

    KeyCommands(String text) {
        this.text = text;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the label rather than the constant name, so POWER prints as "Power".
     */
    @Override
    public String toString() {
        return this.text;
    }
}

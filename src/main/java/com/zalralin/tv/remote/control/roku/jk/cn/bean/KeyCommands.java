/*
 * Fixed key commands, each paired with the text that toString returns, so POWER prints as Power
 * rather than as its constant name.
 */
package com.zalralin.tv.remote.control.roku.jk.cn.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KeyCommands {
    SELECT("Select"),
    BACKSPACE("Backspace"),
    POWER("Power");

    /**
     * Built once from values(), and getEntries hands back this same list on each call.
     */
    private static final EnumEntries<KeyCommands> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String text;

    KeyCommands(String text) {
        this.text = text;
    }

    public static EnumEntries<KeyCommands> getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        return this.text;
    }
}

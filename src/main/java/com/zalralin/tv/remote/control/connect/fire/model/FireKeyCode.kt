/*
 * Maps remote buttons to the action strings the Fire TV endpoints accept; BACK and REWIND both
 * send back.
 */
package com.zalralin.tv.remote.control.connect.fire.model

enum class FireKeyCode(val value: String) {
    UP("dpad_up"),
    DOWN("dpad_down"),
    LEFT("dpad_left"),
    RIGHT("dpad_right"),
    SELECT("select"),
    BACK("back"),

    MUTE("mute"),
    MENU("menu"),

    SETTING("setting"),
    HOME("home"),
    SLEEP("sleep"),

    VOL_UP("volume_up"),
    VOL_DOWN("volume_down"),

    VOICE_START("start"),
    VOICE_STOP("stop"),

    PLAY_PAUSE("play"),
    FORWARD("forward"),
    REWIND("back"),
    SCAN("scan"),

    /**
     * These three name press phases rather than buttons.
     */
    KEY_DOWN("keyDown"),
    KEY_UP("keyUp"),
    KEY_LONG("keyLong"),
}

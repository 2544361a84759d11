package com.zalralin.tv.remote.control.bean

/**
 * 控制页面类型
 */
enum class NavType {

    /**
     * 遥控器
     */
    REMOTE,

    /**
     * 频道
     */
    CHANNEL,

    /**
     * 投屏
     */
    CAST,

    /**
     * 触摸板
     */
    TOUCHPAD
}

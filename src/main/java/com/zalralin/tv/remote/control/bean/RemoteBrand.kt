/*
 * Lists the TV brands the app knows, each with a lowercase string value.
 */
package com.zalralin.tv.remote.control.bean

enum class RemoteBrand(val value: String) {
    GOOGLE("google"),
    ROKU("roku"),
    LG("lg"),
    SAMSUNG("samsung"),

    FIRE("fire"),

    XIAOMI("xiaomi"),

    OTHER("other")
}

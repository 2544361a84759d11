/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.zalralin.tv.remote.control.bean;

public class CastPlayEnd {  //投屏播放结束
}

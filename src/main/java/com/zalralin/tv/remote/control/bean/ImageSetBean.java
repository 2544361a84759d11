/*
 * Groups image MediaBean items under one path, with a name and a cover item, in public fields set
 * directly.
 */
package com.zalralin.tv.remote.control.bean;

import java.util.List;

public class ImageSetBean {  //图片的路径集合对象
    public String path;  //图片的主路径名
    public String name;  //图片的主路径名
    public MediaBean cover;  //封面图片的mediaBean
    public List<MediaBean> imageItems;


    /**
     * Sets are equal when their paths match ignoring case, so "/A" equals "/a". A non-ImageSetBean
     * argument falls back to identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            ImageSetBean msPath = (ImageSetBean)obj;
            return path.equalsIgnoreCase(msPath.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }
}

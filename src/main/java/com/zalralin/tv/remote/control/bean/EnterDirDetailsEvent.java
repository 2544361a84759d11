/*
 * Pairs a list of MediaBean items with a path string. Both are set at construction and can be
 * replaced through setters. The list reference is stored as given, so later changes to that list
 * show through here.
 */
package com.zalralin.tv.remote.control.bean;

import java.util.List;

public class EnterDirDetailsEvent {

    private List<MediaBean> list;
    private String path;

    public EnterDirDetailsEvent(List<MediaBean> list, String path) {
        this.list = list;
        this.path = path;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public String getPath() {
        return path;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

/*
 * Holds one suggested channel entry as a LitePal model, so it can be saved and queried as a table
 * row through the inherited LitePalSupport methods. Values arrive through the constructor and are
 * read back by the getters; the setters let a caller change any field, such as the install flag,
 * before saving again.
 */
package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

public class AdviseChannelBean extends LitePalSupport {

    private int type;

    private String name;

    private String link;

    private String cover_url;

    /**
     * Boxed Double, so a rating may be null; unboxing a null value into a primitive double would
     * throw a NullPointerException.
     */
    private Double rate_num;

    private String introduce;

    private boolean already_install;

    private String channel_id;

    /**
     * The argument order differs from the field order: link comes before name, so callers passing
     * arguments by position must put the link second and the name third.
     */
    public AdviseChannelBean(int type,String link,String name,String cover_url,Double rate_num,String introduce,boolean already_install,String channel_id){
        this.type = type;
        this.name = name;
        this.link = link;
        this.cover_url = cover_url;
        this.rate_num = rate_num;
        this.introduce = introduce;
        this.already_install = already_install;
        this.channel_id = channel_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Double getRate_num() {
        return rate_num;
    }

    public int getType() {
        return type;
    }

    public boolean isAlready_install() {
        return already_install;
    }

    public void setAlready_install(boolean already_install) {
        this.already_install = already_install;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate_num(Double rate_num) {
        this.rate_num = rate_num;
    }

    public void setType(int type) {
        this.type = type;
    }
}

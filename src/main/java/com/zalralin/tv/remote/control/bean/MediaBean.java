/*
 * Serializable record of one media item's name, path, URI, MIME type, duration and display flags.
 * Values are exposed through plain getters and setters with no validation. equals and hashCode decide
 * identity from filename and MIME type alone, while toString draws on a wider set of fields.
 */
package com.zalralin.tv.remote.control.bean;

import java.io.Serializable;
import java.util.Objects;

public class MediaBean implements Serializable {

    private long duration;
    private String author;
    private String resolution;
    private String count;  //项目数
    private String filename;  //文件名
    private String filepath;  //文件路径
    private String uri;  //资源地址
    private int id;
    private String mimeType;  //Mime类型值
    /**
     * Written through setItemType and not read within this class; there is no getter.
     */
    private int itemType;
    private boolean bgFlag; //是否为背景
    private boolean play; //是否打开或关闭播放
    private int audioCoverPos;  //音频 专辑封面的位置

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isBgFlag() {
        return bgFlag;
    }

    public void setBgFlag(boolean bgFlag) {
        this.bgFlag = bgFlag;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public int getAudioCoverPos() {
        return audioCoverPos;
    }

    public void setAudioCoverPos(int audioCoverPos) {
        this.audioCoverPos = audioCoverPos;
    }

    /**
     * Two beans match only when they are the same class and both filename and MIME type are equal
     * by String.equals. Path, URI, id and the flags are ignored, so the same file name of the same
     * type found in two folders compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MediaBean mediaBean= (MediaBean) obj;
        return this.filename.equals(mediaBean.filename)&&this.mimeType.equals(mediaBean.mimeType);
    }

    /**
     * Combines filename and MIME type only, the same fields that equals compares. Changing either
     * of them after the bean is placed in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(filename, mimeType);
    }

    /**
     * Prints duration, author, resolution, count, filename, filepath, uri, id and mimeType;
     * itemType, bgFlag, play and audioCoverPos are left out.
     */
    @Override
    public String toString() {
        return "MediaBean{" +
                ", duration=" + duration +
                ", author='" + author +
                "',resolution='" + resolution + '\'' +
                ", count='" + count + '\'' +
                ", filename='" + filename + '\'' +
                ", filepath='" + filepath + '\'' +
                ", uri='" + uri + '\'' +
                ", id=" + id +
                ", mimeType='" + mimeType + '\'' +
                '}';
        }
    }

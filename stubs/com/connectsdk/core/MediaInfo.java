// Stand-in for ConnectSDK (not served): description of a media item to cast.
package com.connectsdk.core;

public class MediaInfo {
    public String url;
    public String mimeType;
    public String title;
    public String description;
    public String author;
    /** Address of the local media server (ip:port) the device fetches from. */
    public String localSocketAddr;

    public static class Builder {
        private final MediaInfo info = new MediaInfo();

        public Builder(String url, String mimeType) {
            info.url = url;
            info.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public Builder setAuthor(String author) {
            info.author = author;
            return this;
        }

        public Builder setLocalSocketAddr(String addr) {
            info.localSocketAddr = addr;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}

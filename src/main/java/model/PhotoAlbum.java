package model;

import media.MediaItem;

import java.util.ArrayList;

/**
 * A folder of photos from the media store: its path, the first photo found as cover, and all
 * its photos. Albums are the same when their paths are (the photo scan groups by folder).
 */
public class PhotoAlbum {

    public String path;

    public MediaItem cover;

    public ArrayList<MediaItem> photos = new ArrayList<>();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PhotoAlbum && path != null && path.equals(((PhotoAlbum) obj).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}

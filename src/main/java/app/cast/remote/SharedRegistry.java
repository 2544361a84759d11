/*
 * Three static lists shared across the app: cachedItems and subscribers are untyped, and
 * pendingItems holds PhotoAlbum.
 */
package app.cast.remote;

import java.util.ArrayList;

public abstract class SharedRegistry {

    public final static ArrayList cachedItems = new ArrayList();

    public static final ArrayList subscribers = new ArrayList();

    public static final ArrayList<model.PhotoAlbum> pendingItems = new ArrayList<>();

}

package adcore;

/** Base type of the listeners passed along with an ad show request. */
public interface ShowCallback {
}

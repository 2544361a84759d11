package app.remote2;

/** Holds the source a reader works on. */
public final class SourceHolder {
    public Object source;
}

package app.remote2;

/** Makes the object a loader needs. */
public interface ResourceProvider {
    Object get();
}

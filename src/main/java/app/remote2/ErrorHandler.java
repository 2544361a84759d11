package app.remote2;

/** Told about failed fetches. */
public interface ErrorHandler {
}

package app.remote2;

/** A cached result (a value or a failure). */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}

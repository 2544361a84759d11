package executor;

/**
 * Small value passed along with a callback; kind tells its use: 4 the IR key-file unpacking
 * (AppUtils.unpackAssets), 14 a clock/executor argument of the loaders, 18 the "no fill" error
 * given to ad load listeners.
 */
public final class ExecutorHolder {
    public final int kind;

    public ExecutorHolder(int kind) {
        this.kind = kind;
    }
}

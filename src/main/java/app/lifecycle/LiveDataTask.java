/*
 * A Runnable that forwards to one of two static ComputableLiveData entry points, so one class can
 * serve both tasks.
 */
package app.lifecycle;

import androidx.lifecycle.ComputableLiveData;

/**
 * Runs one of the two ComputableLiveData tasks, selected by {@code kind}.
 */
public final class LiveDataTask implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public LiveDataTask(ComputableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        // Kind 0 calls a; any other value, including negatives, calls b.
        switch (this.kind) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}

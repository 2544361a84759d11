package app.callback;

import app.dispatch.TaskDispatcher;
import props.PropertyMap;

/** Hands a result on to the dispatcher it was made for. */
public class ResultCallback {
    public final TaskDispatcher dispatcher;
    public final int kind;

    public ResultCallback(TaskDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    public void onResult(PropertyMap result) {
        if (dispatcher != null) {
            dispatcher.onEvent(result);
        }
    }
}

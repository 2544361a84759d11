/*
 * Runs one device query off the main thread and delivers the outcome on it. The caller sets
 * request and callback before execute. doInBackground runs the request once and casts its value
 * according to the first QueryType. onPostExecute turns an error into onResult(false), and a value
 * into a refreshed RokuApi.apps list followed by onResult(true), with the callback's target cast
 * to BoolCallback.
 */
package tv.remote.net;

import android.os.AsyncTask;

import ads.wrapper.AdWrapper;
import app.remote2.RemoteHelper;
import app.model.RokuDevice;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class QueryTask extends AsyncTask<QueryType, Void, QueryResult> {
    public RemoteHelper request;
    public AdWrapper callback;

    @Override
    public final QueryResult doInBackground(QueryType[] queryTypes) {
        // Only the first query type is used; a cancelled task or an empty array yields null, which
        // onPostExecute ignores.
        if (isCancelled() || queryTypes == null || queryTypes.length <= 0) {
            return null;
        }
        try {
            if (queryTypes[0].equals(QueryType.query_apps)) {
                return new QueryResult((List) this.request.fetchDeviceInfo().value);
            }
            if (queryTypes[0].equals(QueryType.query_active_app)) {
                return new QueryResult((List) this.request.fetchDeviceInfo().value);
            }
            if (queryTypes[0].equals(QueryType.query_device_info)) {
                return new QueryResult((RokuDevice) this.request.fetchDeviceInfo().value);
            }
            if (queryTypes[0].equals(QueryType.query_icon)) {
                return new QueryResult(((ByteArrayOutputStream) this.request.fetchDeviceInfo().value).toByteArray());
            }
            // Other types (launch, keypress, search) run the request for its side effect and
            // report nothing back.
            this.request.fetchDeviceInfo();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            QueryResult errorResult = new QueryResult();
            errorResult.error = e;
            return errorResult;
        }
    }

    @Override
    public final void onCancelled(QueryResult result) {
    }

    @Override
    public final void onPostExecute(QueryResult result) {
        if (result != null) {
            AdWrapper callback = this.callback;
            if (callback != null) {
                // A null value without an error, such as a query_apps request that returns null,
                // matches neither branch, so the callback is never invoked.
                if (result.error != null) {
                    ((BoolCallback) callback.target).onResult(false);
                } else if (result.value != null) {
                    // Fetches may overlap (the remote, each channel page): the last result replaces the list.
                    RokuApi.apps.clear();
                    RokuApi.apps.addAll((List) result.value);
                    ((BoolCallback) callback.target).onResult(true);
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
    }
}

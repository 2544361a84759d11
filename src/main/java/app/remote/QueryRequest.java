/*
 * GET request whose path depends on kind: 0 gives /query/apps, and every other value gives
 * /query/device-info. The HTTP method is GET for every kind.
 */
package app.remote;

import app.http.ActivityHelper;

public final class QueryRequest extends ActivityHelper {
    public final int kind;

    public QueryRequest(String address, int kind) {
        super(address, 0);
        this.kind = kind;
    }

    @Override
    public final String httpMethod() {
        switch (this.kind) {
            case 0:
                return "GET";
            default:
                return "GET";
        }
    }

    @Override
    public final String path() {
        switch (this.kind) {
            case 0:
                return "/query/apps";
            default:
                return "/query/device-info";
        }
    }
}

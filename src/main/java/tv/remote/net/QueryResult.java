/*
 * Holds a background query's outcome: either the fetched value or the exception that stopped it.
 */
package tv.remote.net;

public final class QueryResult {
    public Exception error;
    public Object value;

    public QueryResult(Object obj) {
        this.value = obj;
    }

    public QueryResult() {
    }
}

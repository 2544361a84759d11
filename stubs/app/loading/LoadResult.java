// Stand-in for the Firebase copy (not served): the result of a load.
package app.loading;

public class LoadResult {
}

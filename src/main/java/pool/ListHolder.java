/*
 * Holds one raw ArrayList that is never replaced; callers change its contents directly.
 */
package pool;

import java.util.ArrayList;

public class ListHolder {
    public final ArrayList items = new ArrayList();
}

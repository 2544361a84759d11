/*
 * A concrete BaseAdAdapter subclass that adds no members or behavior of its own.
 */
package roku.remote.ads;

import adcore.BaseAdAdapter;

public final class PlaceholderAdapter extends BaseAdAdapter {
}

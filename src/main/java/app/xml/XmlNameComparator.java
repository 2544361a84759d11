/*
 * Case-sensitive lexicographic name comparison, shared as a single instance.
 */
package app.xml;

import java.util.Comparator;

/** Compares element and attribute names exactly. */
public final class XmlNameComparator implements Comparator<String> {
    public static final XmlNameComparator INSTANCE = new XmlNameComparator();

    @Override
    public int compare(String a, String b) {
        // A null name on either side throws NullPointerException.
        return a.compareTo(b);
    }
}

package app.xml;

import java.util.Comparator;

/** The attributes of an element, in document order. */
public final class XmlAttributes {
    public final XmlAttribute[] items;

    public XmlAttributes(XmlAttribute[] items) {
        this.items = items;
    }

    /** Index of the attribute whose name the comparator finds equal to name, or -1. */
    public int indexOf(String name, Comparator<String> comparator) {
        for (int i = 0; i < items.length; i++) {
            if (comparator.compare(items[i].name, name) == 0) {
                return i;
            }
        }
        return -1;
    }
}

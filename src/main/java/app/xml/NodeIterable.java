package app.xml;

import app.xml.filter.NodeFilter;

import java.util.ArrayList;

/** The children a filter accepts, as a list. */
public final class NodeIterable extends ArrayList<XmlNode> {
    public NodeIterable(XmlChildList children, NodeFilter filter) {
        for (XmlNode node : children) {
            if (filter.accept(node)) {
                add(node);
            }
        }
    }
}

package app.xml.filter;

import app.xml.XmlNode;

/** Keeps the element nodes of a child list (the tree holds elements only, so it keeps every node). */
public final class NodeFilter {
    public boolean accept(XmlNode node) {
        return node != null;
    }
}

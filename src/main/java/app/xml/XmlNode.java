package app.xml;

/** An element of a parsed XML document: name, attributes, text and child elements. */
public final class XmlNode {
    public final String name;
    /** Null when the element has no attributes. */
    public XmlAttributes attributeList;
    public String text = "";
    public final XmlChildList children = new XmlChildList();

    public XmlNode(String name) {
        this.name = name;
    }

    /** The document's root element (the node itself for an element). */
    public XmlNode getRoot() {
        return name == null && !children.isEmpty() ? children.get(0) : this;
    }

    /** First child element with the name, or null. */
    public XmlNode getChild(String childName) {
        for (XmlNode child : children) {
            if (childName.equals(child.name)) {
                return child;
            }
        }
        return null;
    }

    public String getText() {
        return text;
    }

    public XmlAttributes getAttributes() {
        return attributeList == null ? new XmlAttributes(new XmlAttribute[0]) : attributeList;
    }

    /** The attribute's value, or null. */
    public String getAttribute(String attributeName) {
        XmlAttributes attributes = getAttributes();
        int index = attributes.indexOf(attributeName, XmlNameComparator.INSTANCE);
        return index < 0 ? null : attributes.items[index].value;
    }

    /** Nothing to release: the tree is held in memory. */
    public void close() {
    }
}

package app.xml;

import java.util.ArrayList;

/** The child elements of a node, in document order. */
public final class XmlChildList extends ArrayList<XmlNode> {
}

/*
 * Builds a small element tree from XML text with the platform DOM parser: parse reads the whole
 * document, then convert walks it recursively and copies each element's tag name, attributes,
 * child elements and direct text into XmlNode objects. Parser and configuration failures come out
 * as XmlException, while read errors pass through as IOException.
 */
package app.xml.parser;

import app.xml.XmlAttribute;
import app.xml.XmlAttributes;
import app.xml.XmlException;
import app.xml.XmlNode;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Reads an XML text into a tree of {@link XmlNode}s (elements, attributes, text). */
public final class XmlParser {
    /** Parses the text; the result is a document node whose getRoot() is the root element. */
    public XmlNode parse(Reader reader) throws XmlException, IOException {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(reader)).getDocumentElement();
            // The wrapper node has a null name and exactly one child, the converted root element.
            XmlNode document = new XmlNode(null);
            document.children.add(convert(root));
            return document;
        } catch (SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new XmlException(e);
        }
    }

    /**
     * Recurses once per nested element, so the call depth follows the document's nesting.
     */
    private static XmlNode convert(Element element) {
        XmlNode node = new XmlNode(element.getTagName());
        NamedNodeMap map = element.getAttributes();
        // An element without attributes leaves attributeList as the XmlNode constructor set it.
        if (map.getLength() > 0) {
            XmlAttribute[] items = new XmlAttribute[map.getLength()];
            for (int i = 0; i < items.length; i++) {
                items[i] = new XmlAttribute(map.item(i).getNodeName(), map.item(i).getNodeValue());
            }
            node.attributeList = new XmlAttributes(items);
        }
        // Only direct text and CDATA children count here; comments and processing instructions are
        // skipped, and a child element's text stays on that child.
        StringBuilder text = new StringBuilder();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                node.children.add(convert((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        // Pieces are joined first and trimmed once, so <a> x <b/> y </a> gives "x  y".
        node.text = text.toString().trim();
        return node;
    }
}

package app.xml;

/** One name="value" attribute of an element. */
public final class XmlAttribute {
    public final String name;
    public final String value;

    public XmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

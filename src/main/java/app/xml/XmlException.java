package app.xml;

/** The text is not well-formed XML. */
public final class XmlException extends Exception {
    public XmlException(Throwable cause) {
        super(cause);
    }
}

package app.remote2;

/** The texts of a message in one language (Base64 when the set is encoded). */
public final class LocalizedText {
    public String languageCode;
    public String title;
    public String subtitle;
    public String body;
    public String footer;
}

package app.remote2;

import java.util.ArrayList;

/** A message's LocalizedText items, one per language. */
public final class LocalizedTexts {
    public ArrayList localizations;
    /** The texts are Base64 encoded. */
    public boolean encoded;
}

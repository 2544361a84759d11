package core;

/** A full ad load config: the unit and its timeout in ms. */
public class AdConfig {
    public AdUnit unit;
    public long timeout;
}

package app.sniffer;

/**
 * Finds playable video streams in the pages and requests of the in-app browser.
 */
public interface StreamSniffer {
}

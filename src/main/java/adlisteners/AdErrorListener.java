package adlisteners;

/** Listener handed to an ad load/show request for its failure; the requests only pass it on. */
public interface AdErrorListener {
}

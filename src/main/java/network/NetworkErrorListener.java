package network;

/** Told when a request could not reach the network. */
public interface NetworkErrorListener {
    void onNetworkError();
}

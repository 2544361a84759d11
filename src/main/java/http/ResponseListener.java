package http;

/** Receives the body of an HTTP answer; "" when the request failed. */
public interface ResponseListener {
    void onResult(String body);
}

// Stand-in for a WebSocket client library (not served): only the members the app's merged lambdas call.
package websocket;

public class SocketClient {
    public static void _access$300(websocket.SocketClient a0, java.io.IOException a1) {}
    public static void _access$400(websocket.SocketClient a0) {}
    public static websocket.SocketClient.Channel access$100(websocket.SocketClient a0) { return null; }
    public static java.io.OutputStream access$200(websocket.SocketClient a0) { return null; }
    public static class Channel {
        public java.util.concurrent.BlockingQueue<java.nio.ByteBuffer> outQueue;
    }
}

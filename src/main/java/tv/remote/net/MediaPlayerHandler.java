package tv.remote.net;

import app.cast.remote.RokuMessage;
import app.util2.ThreadUtils;
import app.xml.XmlNode;
import app.xml.parser.XmlParser;
import http.ResponseListener;

import java.io.StringReader;

/**
 * Reads the answer of ECP's query/media-player (&lt;player state="play"&gt; with position and
 * duration in ms) and hands it to the ResultCallback in target on the main thread.
 */
public final class MediaPlayerHandler implements ResponseListener {
    public final Object target;
    public final int kind;

    public MediaPlayerHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(String body) {
        final RokuMessage message = new RokuMessage();
        try {
            XmlNode player = new XmlParser().parse(new StringReader(body)).getRoot();
            String state = player.getAttribute("state");
            message.statusOrMethod = state == null ? "" : state;
            message.positionOrPath = text(player.getChild("position"));
            message.durationOrVersion = text(player.getChild("duration"));
        } catch (Exception e) {
            // empty or unreadable answer: the empty status stands
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ((ResultCallback) target).onResponse(message);
            }
        });
    }

    /** The element's number without its " ms" unit, or "". */
    private static String text(XmlNode node) {
        return node == null ? "" : node.getText().replace(" ms", "").trim();
    }
}

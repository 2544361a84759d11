/*
 * Holds one of two string records in the same three fields, told apart by kind. Kind 0 is a media
 * play status (state, position, duration). Kind 1 is a request line (method, path, version).
 * toString prints the status form, with every other status field empty, for kind 0. It prints the
 * request-line form for any other kind.
 */
package app.cast.remote;

public final class RokuMessage {
    public String durationOrVersion;
    public String positionOrPath;
    public String statusOrMethod;

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "RokuMediaPlayStatus{pluginName='" + "" +
                        "', pluginId='" + "" +
                        "', bandWidth='" + "" +
                        "', error='" + "" +
                        "', state='" + statusOrMethod +
                        "', decoderState='" + "" +
                        "', position='" + positionOrPath +
                        "', duration='" + durationOrVersion +
                        "', isLive='" + "" +
                        "', audio='" + "" +
                        "', video='" + "" +
                        "', captions='" + "" +
                        "', container='" + "" +
                        "', drm='" + "" +
                        "'}";
            default:
                return "RequestLine{" +
                        "method='" + statusOrMethod +
                        "', path='" + positionOrPath +
                        "', version='" + durationOrVersion +
                        "'}";
        }
    }

    public final int kind;

    /**
     * Kind 0, with all three fields empty.
     */
    public RokuMessage() {
        this.kind = 0;
        this.statusOrMethod = "";
        this.positionOrPath = "";
        this.durationOrVersion = "";
    }

    /**
     * Kind 1. The arguments are stored as given, including null.
     */
    public RokuMessage(String statusOrMethod, String positionOrPath, String durationOrVersion) {
        this.kind = 1;
        this.statusOrMethod = statusOrMethod;
        this.positionOrPath = positionOrPath;
        this.durationOrVersion = durationOrVersion;
    }
}

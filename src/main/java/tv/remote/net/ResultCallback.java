package tv.remote.net;

import app.cast.remote.RokuMessage;

/*
 * Receives the response of a media player query
 */
public interface ResultCallback {
    void onResponse(RokuMessage response);

}

/*
 * A coroutine body that asks a Roku device's media-player endpoint whether a given plugin is
 * active with playback under way. It fetches baseUrl + "/query/media-player" with execute(), which
 * blocks the running thread, and parses the XML with the supplied DocumentBuilder. It returns
 * Boolean.TRUE only when the first plugin element has id "639619" and the first position element
 * holds a positive value. An empty base URL, a non-200 reply, a missing builder, missing elements
 * or any exception all yield Boolean.FALSE.
 */
package app.roku.remote2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import app.ui.GeneralUtils;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class MediaPlayerProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public final OkHttpClient client;
    public final DocumentBuilder documentBuilder;

    public MediaPlayerProbe(String baseUrl, OkHttpClient client, DocumentBuilder documentBuilder, Continuation continuation) {
        // Arity 2 matches invoke's two parameters, a CoroutineScope and a Continuation.
        super(2, continuation);

        this.baseUrl = baseUrl;
        this.client = client;
        this.documentBuilder = documentBuilder;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OkHttpClient client = this.client;
        DocumentBuilder documentBuilder = this.documentBuilder;

        // Each run gets a new instance bound to the new continuation, copying the captured URL,
        // client and builder; the scope argument is not kept.
        return new MediaPlayerProbe(baseUrl, client, documentBuilder, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts require a CoroutineScope and a Continuation. The probe then runs to completion
        // inside invokeSuspend without suspending.
        return ((MediaPlayerProbe) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        GeneralUtils.throwOnFailure(o);
        if (!TextUtils.isEmpty(this.baseUrl)) {
            try {
                Request request = new Request.Builder()
                        .url(baseUrl + "/query/media-player")
                        .build();

                // try-with-resources closes the response on every return path, including
                // exceptions, which releases the connection.
                try (Response resp = this.client.newCall(request).execute()) {
                if (resp.code() == 200 && resp.body() != null) {
                    Document doc = null;

                    DocumentBuilder documentBuilder = this.documentBuilder;
                    // Without a builder, doc stays null and every later check falls through to
                    // FALSE.
                    if (documentBuilder != null) {
                        ResponseBody body = resp.body();
                        Intrinsics.checkNotNull(body);

                        String xml = body.string();
                        StringReader reader = new StringReader(xml);
                        doc = documentBuilder.parse(new InputSource(reader));
                    }

                    NodeList pluginList = null;
                    if (doc != null) {
                        // Only the first plugin element and the first position element in the
                        // whole document are examined.
                        pluginList = doc.getElementsByTagName("plugin");
                    }

                    Node pluginNode = null;
                    if (pluginList != null) {
                        if (pluginList.getLength() > 0) {
                            pluginNode = pluginList.item(0);
                        }
                    }

                    Node idAttr = null;
                    if (pluginNode != null) {
                        idAttr = pluginNode.getAttributes().getNamedItem("id");
                    }

                    // The id attribute is compared as exact text, so surrounding whitespace or a
                    // different id gives FALSE.
                    if (idAttr != null && Intrinsics.areEqual(idAttr.getTextContent(), "639619")) {
                        NodeList positionList = null;
                        if (doc != null) {
                            positionList = doc.getElementsByTagName("position");
                        }

                        Node posNode = null;
                        if (positionList != null) {
                            if (positionList.getLength() > 0) {
                                posNode = positionList.item(0);
                            }

                            if (posNode != null) {
                                String posText = posNode.getTextContent();
                                Intrinsics.checkNotNull(posText);

                                // The value is parsed as a long after the " ms" replacement. A
                                // positive value returns TRUE, zero or a negative value falls
                                // through to FALSE, and text that Long.parseLong rejects throws
                                // NumberFormatException, which is caught below.
                                if (Long.parseLong(StringUtils.replace(posText, " ms", "")) > 0L) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    }

                    return Boolean.FALSE;
                }

                return Boolean.FALSE;
                }
            } catch (Exception e) {
                // Network, XML and number errors all become FALSE here, so callers cannot tell an
                // error apart from a player that is idle or running another plugin.
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}

/*
 * Kotlin zero-argument function used to build lazy values: kind 0 builds a new DeviceInfoParser
 * and any other kind a new XmlParser. Each invoke returns a fresh object.
 */
package app.net;

import app.xml.parser.XmlParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory deviceParserFactory = new ServiceFactory(0, 0);
    public static final ServiceFactory xmlParserFactory = new ServiceFactory(0, 1);
    public final int kind;

    /**
     * arity goes to Lambda; both shared instances pass 0, matching Function0.
     */
    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DeviceInfoParser();
            default:
                return new XmlParser();
        }
    }
}

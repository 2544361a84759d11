/*
 * Turns XML replies from a device into app models: a list of TvChannelModel entries, and a
 * RokuDevice with identity and capability fields. One shared instance comes from a lazy value
 * built by ServiceFactory, and each instance builds its XmlParser the first time it parses. Both
 * parse methods return null on null, empty or unparseable input after printing the exception.
 * Missing elements or attributes become empty strings or false.
 */
package app.net;

import app.model.RokuDevice;
import app.model.TvChannelModel;
import app.ui.MediaUtils;
import app.xml.NodeIterable;
import app.xml.XmlAttribute;
import app.xml.XmlAttributes;
import app.xml.XmlChildList;
import app.xml.XmlNameComparator;
import app.xml.XmlNode;
import app.xml.filter.NodeFilter;
import app.xml.parser.XmlParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Charsets;

public final class DeviceInfoParser {
    /**
     * Built by ServiceFactory.xmlParserFactory the first time either parse method asks for it.
     */
    public final Lazy xmlParser;
    /**
     * Held as Object, so getInstance must cast it back to Lazy before reading the value.
     */
    public static final Object LOCK = MediaUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.deviceParserFactory);

    /** The shared parser, made on first use. */
    public static DeviceInfoParser getInstance() {
        return (DeviceInfoParser) ((Lazy) LOCK).getValue();
    }

    public DeviceInfoParser() {
        this.xmlParser = MediaUtils.createUnsafeLazy(ServiceFactory.xmlParserFactory);
    }

    /**
     * Reads an attribute, not a child element: it looks up name in the node's attributes with
     * XmlNameComparator and returns the value. A null node, a node with no attribute list, a
     * missing attribute or a null value all give the empty string, so callers never get null.
     */
    public static String getChildText(XmlNode xmlNode, String name) {
        String value = null;
        if (xmlNode != null && xmlNode.attributeList != null) {
            XmlNameComparator comparator = XmlNameComparator.INSTANCE;
            XmlAttributes attributes = xmlNode.getAttributes();
            int index = attributes.indexOf(name, comparator);
            XmlAttribute xmlAttribute;
            // A negative index means no match; only a non-negative index is used into items.
            if (index < 0) {
                xmlAttribute = null;
            } else {
                xmlAttribute = attributes.items[index];
            }
            if (xmlAttribute != null) {
                value = xmlAttribute.value;
            }
        }
        return value == null ? "" : value;
    }

    /**
     * A null node or null text gives the empty string, so parseDeviceInfo can call equals on the
     * result without a null check.
     */
    public static String getNodeText(XmlNode xmlNode) {
        String text = xmlNode != null ? xmlNode.getText() : null;
        return text == null ? "" : text;
    }

    /**
     * Walks the root's direct children that pass NodeFilter and have an id attribute, and makes a
     * TvChannelModel from each one. For example, a child app element with id 12 and text News
     * gives channelId 12 and channelName News. If no child qualifies, the result is an empty list,
     * not null.
     */
    public final ArrayList parseDeviceList(String xml) {
        if (xml != null && xml.length() != 0) {
            try {
                // The text goes through UTF-8 bytes and back to a String before it reaches the
                // parser through a StringReader.
                XmlChildList children = ((XmlParser) this.xmlParser.getValue()).parse(new StringReader(new String(xml.getBytes(Charsets.UTF_8), Charsets.UTF_8))).getRoot().children;
                NodeFilter nodeFilter = new NodeFilter();
                NodeIterable nodeIterable = new NodeIterable(children, nodeFilter);
                ArrayList arrayList = new ArrayList();
                Iterator it = nodeIterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return arrayList;
                    }
                    XmlNode xmlNode = (XmlNode) it.next();
                    // Children without an id attribute are skipped rather than added with an empty
                    // channelId.
                    if (xmlNode.getAttribute("id") != null) {
                        String childText = getChildText(xmlNode, "id");
                        String nodeText = getNodeText(xmlNode);
                        TvChannelModel tvChannelModel = new TvChannelModel();
                        tvChannelModel.channelId = childText;
                        tvChannelModel.channelName = nodeText;
                        arrayList.add(tvChannelModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse or traversal exception discards the partial list and returns null, as
                // empty input does.
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Fills a RokuDevice from fixed child elements of the root. Each element is read through
     * getNodeText, so a missing element gives an empty string.
     */
    public final RokuDevice parseDeviceInfo(String xml) {
        if (xml != null && xml.length() != 0) {
            try {
                XmlNode root = ((XmlParser) this.xmlParser.getValue()).parse(new StringReader(new String(xml.getBytes(Charsets.UTF_8), Charsets.UTF_8))).getRoot();
                String nodeText = getNodeText(root.getChild("device-id"));
                String nodeText2 = getNodeText(root.getChild("friendly-device-name"));
                String nodeText3 = getNodeText(root.getChild("model-name"));
                String nodeText4 = getNodeText(root.getChild("model-number"));
                String nodeText5 = getNodeText(root.getChild("software-version"));
                String nodeText6 = getNodeText(root.getChild("software-build"));
                // A flag is true only for the exact lowercase text true; True, 1 or a missing
                // element all give false.
                boolean equals = getNodeText(root.getChild("supports-find-remote")).equals("true");
                boolean equals2 = getNodeText(root.getChild("supports-private-listening")).equals("true");
                boolean equals3 = getNodeText(root.getChild("is-tv")).equals("true");
                boolean equals4 = getNodeText(root.getChild("is-stick")).equals("true");
                RokuDevice rokuDevice = new RokuDevice();
                rokuDevice.deviceId = nodeText;
                rokuDevice.deviceName = nodeText2;
                // The XML is not read for an address; this field is set to the empty string here.
                rokuDevice.deviceIpAddress = "";
                rokuDevice.modelName = nodeText3;
                rokuDevice.modelNumber = nodeText4;
                rokuDevice.buildVersion = nodeText5;
                rokuDevice.softwareBuild = nodeText6;
                rokuDevice.supportsFindRemote = equals;
                rokuDevice.supportsPrivateListen = equals2;
                rokuDevice.isTv = equals3;
                rokuDevice.isStick = equals4;
                return rokuDevice;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}

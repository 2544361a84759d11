/*
 * Acts as one multipurpose helper whose behavior depends on the integer type fixed at
 * construction, with the two untyped slots primary and secondary holding whatever that type needs.
 * Some types keep a grouped linked map: a ring of key nodes anchored at a head node in primary,
 * indexed by a HashMap in secondary, where addToEntry, pollEntry, evictOldest and toString all
 * share the same links. Other types back a Glide drawable encoder, a registry of class pairs,
 * memoized per-class function results, JSON-escaped option names, or reward-dialog callbacks.
 * fetchDeviceInfo issues an HTTP request and turns the XML reply into a channel list or a device
 * description.
 */
package app.remote2;

import ads.wrapper.AdWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import app.cast.remote.PlanChecker;
import app.cast.remote.RewardCallback;
import com.bumptech.glide.Priority;
import executor.ExecutorHolder;
import app.xml.filter.NodeFilter;
import kotlin.jvm.functions.Function2;
import app.http.ActivityHelper;
import app.http.HttpRequest;
import kotlin.jvm.internal.Lambda;
import tv.remote.net.QueryResult;
import com.bumptech.glide.load.Options;
import app.model.ChannelItem;
import app.model.RokuDevice;
import app.net.DeviceInfoParser;
import app.xml.parser.XmlParser;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;
import kotlin.jvm.JvmClassMappingKt;
import com.bumptech.glide.load.engine.Resource;
import kotlin.Result;
import kotlin.reflect.KClass;
import app.ui.GeneralUtils;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import app.xml.NodeIterable;
import app.xml.XmlException;
import app.xml.XmlNode;

import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import type.cache.TypeKey;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import okio.Buffer;
import okio.ByteString;

public final class RemoteHelper implements RewardCallback, ResourceEncoder, ResourceProvider {
    /**
     * Selects which branch each multi-purpose method takes, for example 6 for the grouped map's
     * toString, 14 for the key registry, 16 or 17 for invokeCached, 4 for get().
     */
    public final int type;

    /**
     * Meaning depends on type: map head node, key order list, wrapped function, bitmap pool,
     * endpoint, runnable or messenger.
     */
    public Object primary;
    public Object secondary;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before the
     * fields set inside the lock are visible.
     */
    public static volatile RemoteHelper instance;

    public RemoteHelper(int i, Object primary, Object secondary) {
        this.type = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary and secondary null; callers such as getInstance fill them afterwards.
     */
    public RemoteHelper(int i, boolean z) {
        super();
        this.type = i;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor, so arguments
     * must be passed in this order.
     */
    public RemoteHelper(Object secondary, Object primary, boolean z, int i) {
        this.type = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Type 14 gets an ordered key list plus key-to-bucket map for registerKey and findMatching;
     * every other type gets a head node and node index for the grouped linked map methods.
     */
    public RemoteHelper(int i) {
        this.type = i;
        switch (i) {
            case 14:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            default:
                // Sentinel head of the grouped linked map
                this.primary = new LinkedNode(null);
                this.secondary = new HashMap<>();
                return;
        }
    }

    public RemoteHelper(ConfigHolder config) {
        this.type = 13;
        this.secondary = DefaultFactory.create();
        this.primary = config;
    }

    /**
     * Type 17 stores class entries in a ConcurrentHashMap created lazily by invokeCached; other
     * types use a ClassMap whose get supplies the entry directly.
     */
    public RemoteHelper(Function2 function, int i) {
        this.type = i;
        switch (i) {
            case 17:
                this.primary = (Lambda) function;
                this.secondary = new ConcurrentHashMap<>();
                return;
            default:
                this.primary = (Lambda) function;
                this.secondary = new ClassMap();
                return;
        }
    }

    /**
     * Allocates a 16-slot flag array in secondary with only the first slot set explicitly.
     */
    public RemoteHelper(SourceHolder holder) {
        this.type = 5;
        boolean[] flags = new boolean[16];
        this.secondary = flags;
        this.primary = holder.source;
        flags[0] = false;
    }

    public RemoteHelper(Matcher matcher, String input) {
        this.type = 9;
        this.primary = matcher;
    }

    /**
     * Decodes through ImageDecoder with a DecodeCallback carrying the requested width, height and
     * options; anything other than an AnimatedImageDrawable, such as a still image, is rejected
     * with an IOException instead of being wrapped.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i2, Options decodeOptions) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeCallback(i, i2, decodeOptions));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawableDecodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawableDecodeDrawable);
    }

    /**
     * Checks instance once without the lock and again inside it, so only the first caller builds
     * the singleton, with an empty string in primary and nothing in secondary.
     */
    public static RemoteHelper getInstance() {
        if (instance == null) {
            synchronized (RemoteHelper.class) {
                if (instance == null) {
                    RemoteHelper helper = new RemoteHelper(0, false);
                    helper.primary = "";
                    helper.secondary = null;
                    instance = helper;
                }
            }
        }
        return instance;
    }

    /**
     * Precomputes each name as its escaped JSON form so a reader can compare raw bytes. For input
     * a"b the buffer receives "a\"b"; readByte then drops the opening quote, leaving a\"b"
     * followed by the closing quote as the stored ByteString. The buffer is in memory, so an
     * IOException is treated as impossible and rethrown as an AssertionError.
     */
    public static RemoteHelper ofJsonStrings(String... strArr) {
        try {
            int length = strArr.length;
            ByteString[] byteStringArr = new ByteString[length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                // Write the string as a quoted JSON literal, escaping special characters
                String value = strArr[i];
                String[] replacements = JsonEscapes.replacementChars;
                buffer.writeByte(34);
                int valueLength = value.length();
                int last = 0;
                for (int index = 0; index < valueLength; index++) {
                    char c = value.charAt(index);
                    String replacement;
                    // ASCII characters are escaped only when the replacement table has an entry
                    // for them; U+2028 and U+2029 are escaped as well, and all other characters
                    // are copied in runs.
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run since the last escape before writing the
                    // replacement, so input is copied in slices rather than one character at a
                    // time.
                    if (last < index) {
                        buffer.writeUtf8(value, last, index);
                    }
                    buffer.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < valueLength) {
                    buffer.writeUtf8(value, last, valueLength);
                }
                buffer.writeByte(34);
                buffer.readByte();
                byteStringArr[i] = buffer.readByteString();
            }
            // Stores a clone of the names so later changes to the caller's array do not
            // desynchronize them from the encoded options.
            return new RemoteHelper(15, (String[]) strArr.clone(), okio.Options.of(byteStringArr));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns and removes the most recently added value for the key, or null if its group is
     * empty, and marks the group as recently used by moving it just after the head. Example: after
     * addToEntry for A then B the ring is head, A, B; pollEntry(B) makes it head, B, A, so
     * evictOldest reaches A first. A key seen for the first time gets an empty node, which is
     * still relinked.
     */
    public Object pollEntry(CacheKey cacheKey) {
        HashMap hashMap = (HashMap) this.secondary;
        LinkedNode linkedNode = (LinkedNode) hashMap.get(cacheKey);
        if (linkedNode == null) {
            linkedNode = new LinkedNode(cacheKey);
            hashMap.put(cacheKey, linkedNode);
        } else {
            // An existing node already holds an equal key, so the passed-in key is handed to
            // offer() rather than kept.
            cacheKey.offer();
        }
        // Unlink the node and move it right after the head
        linkedNode.prev.next = linkedNode.next;
        linkedNode.next.prev = linkedNode.prev;
        LinkedNode linkedNode2 = (LinkedNode) this.primary;
        linkedNode.prev = linkedNode2;
        linkedNode.next = linkedNode2.next;
        linkedNode.next.prev = linkedNode;
        linkedNode.prev.next = linkedNode;
        ArrayList arrayList = linkedNode.values;
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            ArrayList arrayList2 = linkedNode.values;
            return arrayList2.remove(arrayList2.size() - 1);
        }
        return null;
    }

    /**
     * Memoizes the function's Result for each class and key list pair. Failures thrown by the
     * function are stored as failure results too, so a throwing call is not retried. Two threads
     * may both run the function for a new key; putIfAbsent keeps whichever value landed first and
     * both callers return it.
     */
    public Object invokeCached(KClass scope, ArrayList key) {
        switch (this.type) {
            case 16: {
                Class<?> rawClass = JvmClassMappingKt.getJavaClass(scope);
                ConcurrentHashMap concurrentHashMap = ((ClassEntry) ((ClassMap) this.secondary).get(rawClass)).cache;
                Object obj = concurrentHashMap.get(key);
                if (obj == null) {
                    Object resultValue;
                    try {
                        resultValue = (Result) ((Function2) (Lambda) this.primary).invoke(scope, key);
                    } catch (Throwable th) {
                        resultValue = GeneralUtils.failure(th);
                    }
                    obj = new ResultHolder(resultValue);
                    Object objPutIfAbsent = concurrentHashMap.putIfAbsent(key, obj);
                    if (objPutIfAbsent != null) {
                        obj = objPutIfAbsent;
                    }
                }
                return ((ResultHolder) obj).value;
            }
            default: {
                ConcurrentHashMap map = (ConcurrentHashMap) this.secondary;
                Class<?> rawClass2 = JvmClassMappingKt.getJavaClass(scope);
                Object entry = map.get(rawClass2);
                if (entry == null) {
                    entry = new ClassEntry();
                    // putIfAbsent keeps a single ClassEntry per class even when threads race to
                    // create it.
                    Object entryPutIfAbsent = map.putIfAbsent(rawClass2, entry);
                    if (entryPutIfAbsent != null) {
                        entry = entryPutIfAbsent;
                    }
                }
                ConcurrentHashMap concurrentHashMap2 = ((ClassEntry) entry).cache;

                Object obj2 = concurrentHashMap2.get(key);
                if (obj2 == null) {
                    Object resultValue;
                    try {
                        resultValue = (Result) ((Function2) (Lambda) this.primary).invoke(scope, key);
                    } catch (Throwable th) {
                        resultValue = GeneralUtils.failure(th);
                    }
                    obj2 = new ResultHolder(resultValue);
                    Object objPutIfAbsent = concurrentHashMap2.putIfAbsent(key, obj2);
                    if (objPutIfAbsent != null) {
                        obj2 = objPutIfAbsent;
                    }
                }
                return ((ResultHolder) obj2).value;
            }
        }
    }

	@Override
	public boolean encode(Object data, File file, Options options) {
		// Unwraps the drawable's bitmap and rewraps it with the bitmap pool from primary so the
		// BitmapEncoder in secondary can write it; the result reports whether that encoder
		// succeeded.
		Bitmap bitmap = ((BitmapDrawable) ((Resource) data).get()).getBitmap();
		BitmapPool pool = (BitmapPool) this.primary;
		BitmapResource obj = new BitmapResource(bitmap, pool);
		return ((BitmapEncoder) secondary).encode(obj, file, options);
	}

    /**
     * Records the key in registration order once and returns its bucket, creating an empty one on
     * first use; callers add entries to the returned list directly. Synchronized together with
     * findMatching so the order list and map stay consistent.
     */
    public synchronized List registerKey(String str) {
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List arrayList = (List) ((HashMap)this.secondary).get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((HashMap) this.secondary).put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Collects value classes whose entry accepts the given key class and whose value class fits
     * the requested data class, in key registration order without duplicates. Example: an entry
     * mapping Object to Bitmap matches a query for String and Object, since String is assignable
     * to Object and Bitmap to Object.
     */
    public synchronized ArrayList findMatching(Class key, Class data) {
        ArrayList arrayList = new ArrayList();
        for (String str : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(str);
            if (list != null) {
                for (TypeKey entry : (List<TypeKey>) list) {
                    if (entry.keyClass.isAssignableFrom(key) && data.isAssignableFrom(entry.valueClass) && !arrayList.contains(entry.valueClass)) {
                        arrayList.add(entry.valueClass);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public Object get() {
        // Type 4 builds a data source factory from a stored context and the supplier returned by
        // the wrapper in secondary; other types build a resource fetcher at normal priority around
        // the supplied object factory and the error handler in secondary.
        switch (this.type) {
            case 4:
                Context context = (Context) ((ContextHolder) this.primary).context;
                Object obj = ((AdWrapper) this.secondary).get();
                return new DataSourceFactory(context, (DataSourceSupplier) obj);
            default:
                ExecutorHolder executorHolder =  new ExecutorHolder(14);
                HeapFactory heapFactory = new HeapFactory(13);
                Priority priority = Priority.NORMAL;
                Object obj2 = ((SupplierHolder) this.primary).get();
                return new ResourceFetcher(executorHolder, heapFactory, priority, (ObjectFactory)obj2, (ErrorHandler)this.secondary);
        }
    }

    /**
     * Picks the text matching the device language, falling back to English. Example: with entries
     * en and fr on a German device, en is returned; with en and de, the loop stops at de. Returns
     * null when no entries exist or neither language is present.
     */
    public LocalizedText getLocalizedItem(Activity activity) {
        LocalizedText result = null;
        if (((LocalizedTexts) this.secondary) == null || ((LocalizedTexts) this.secondary).localizations == null || ((LocalizedTexts) this.secondary).localizations.isEmpty())
            return null;
        String language = activity.getResources().getConfiguration().locale.getLanguage();
        for (LocalizedText localizedItem : (ArrayList<LocalizedText>) ((LocalizedTexts) this.secondary).localizations) {
            if (localizedItem.languageCode.equalsIgnoreCase("en"))
                result = localizedItem;
            if (localizedItem.languageCode.equalsIgnoreCase(language)) {
                result = localizedItem;
                break;
            }
        }
        if (result != null)
            try {
                // When the set is marked encoded, each field is Base64-decoded in place on the
                // chosen item itself; a decoding error is printed and fields already decoded stay
                // that way.
                result.subtitle = ((LocalizedTexts) this.secondary).encoded ? new String(Base64.decode(result.subtitle, Base64.NO_PADDING)) : result.subtitle;
                result.title = ((LocalizedTexts) this.secondary).encoded ? new String(Base64.decode(result.title, Base64.NO_PADDING)) : result.title;
                result.body = ((LocalizedTexts) this.secondary).encoded ? new String(Base64.decode(result.body, Base64.NO_PADDING)) : result.body;
                result.footer = ((LocalizedTexts) this.secondary).encoded ? new String(Base64.decode(result.footer, Base64.NO_PADDING)) : result.footer;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return result;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // TRANSFORMED tells Glide this encoder writes the transformed resource rather than the
        // source data.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public void onRewardGranted() {
        WifiRemoteActivity activity = (WifiRemoteActivity) this.secondary;
        // Ignores callbacks after the activity starts finishing and repeated taps caught by the
        // fast-click guard.
        if (activity.isFinishing() || !AppUtils.isNotFastClick())
            return;
        String ip = WifiRemoteActivity.remoteIp;
        activity.showRewardDialog();
    }

    @Override
    public void onRewardDenied() {
        WifiRemoteActivity activity = (WifiRemoteActivity) this.secondary;
        if (activity.isFinishing() || !AppUtils.isNotFastClick())
            return;

        // Logs the premium click origin only while every remote feature is limited by the plan
        // check.
        if (PlanChecker.isAllRemoteLimited()) {
            MessagingUtils.logPremiumOrigin("premium_test_b_click_function");
        }
        Intent intent2 = new Intent(activity, PayPageActivity.class);
        intent2.putExtra("show_reward_after_sub", true);
        // The extra asks the payment page to show the reward after subscribing; request code 1111
        // identifies the result when it returns to the activity.
        activity.startActivityForResult(intent2, 1111);
    }

    @Override
    public void onProceed() {
        // Runs the stored continuation only while the activity is still alive.
        if (((WifiRemoteActivity) this.secondary).isFinishing())
            return;
        ((Runnable) this.primary).run();
    }

    /**
     * New keys are appended at the tail, just before the head, so they count as least recently
     * used until pollEntry moves them forward; values for a key are appended to its group list.
     */
    public void addToEntry(CacheKey cacheKey, Object obj) {
        HashMap hashMap = (HashMap) this.secondary;
        LinkedNode linkedNode = (LinkedNode) hashMap.get(cacheKey);
        if (linkedNode == null) {
            // New nodes are inserted just before the head (at the tail)
            linkedNode = new LinkedNode(cacheKey);
            linkedNode.prev = linkedNode;
            LinkedNode grouped = (LinkedNode) this.primary;
            linkedNode.prev = grouped.prev;
            linkedNode.next = grouped;
            grouped.prev = linkedNode;
            linkedNode.prev.next = linkedNode;
            hashMap.put(cacheKey, linkedNode);
        } else {
            cacheKey.offer();
        }
        if (linkedNode.values == null) {
            linkedNode.values = new ArrayList();
        }
        linkedNode.values.add(obj);
    }

    /**
     * Walks from the tail toward the head, returning the last value of the first group that still
     * has one. Empty groups met on the way are unlinked, removed from the index and their key
     * passed to offer(). Returns null when every group is empty.
     */
    public Object evictOldest() {
        LinkedNode linkedNode = (LinkedNode) this.primary;
        for (LinkedNode linkedNode2 = ((LinkedNode) this.primary).prev; !linkedNode2.equals(linkedNode);) {
            Object objRemove = null;
            int size = 0;
            ArrayList arrayList = linkedNode2.values;
            if (arrayList != null) {
                size = arrayList.size();
            }
            if (size > 0) {
                ArrayList arrayList2 = linkedNode2.values;
                objRemove = arrayList2.remove(arrayList2.size() - 1);
            }
            if (objRemove != null) {
                return objRemove;
            }
            // Empty group: unlink it and drop its key
            linkedNode2.prev.next = linkedNode2.next;
            linkedNode2.next.prev = linkedNode2.prev;
            ((HashMap) this.secondary).remove(linkedNode2.key);

            linkedNode2.key.offer();
            // The removed node's prev link is still intact, so stepping through it continues the
            // walk toward the head.
            linkedNode2 = linkedNode2.prev;
        }
        return null;
    }

    public QueryResult fetchDeviceInfo() throws IOException {
        ActivityHelper endpoint = (ActivityHelper) this.primary;
        HttpRequest request = null;
        // The URL is base plus path; GET, POST with an empty body and DISCOVERY select request
        // kinds 1, 2 and 0.
        String str = (String) endpoint.baseUrl + endpoint.path();
        if (endpoint.httpMethod().equalsIgnoreCase("GET")) {
            request = new HttpRequest(str, null, 1);
        } else if (endpoint.httpMethod().equalsIgnoreCase("POST")) {
            request = new HttpRequest(str, "", 2);
        } else if (endpoint.httpMethod().equalsIgnoreCase("DISCOVERY")) {
            request = new HttpRequest(str, null, 0);
        }

        AdWrapper execute = request.execute();
        System.out.println("Request response: " + execute.target);

        Object result = null;

        // The mode in secondary chooses the parser: 0 yields a list of channel items, any other
        // value a single device description. With no mode the wrapped result is null.
        MessagingUtils messagingUtils = (MessagingUtils) this.secondary;

        if (messagingUtils != null) {
            switch (messagingUtils.value) {
                case 0:
                    ArrayList arrayList = new ArrayList();
                    result = arrayList;
                    if (execute.target != null) {
                        XmlParser parser = new XmlParser();
                        try {
							Object value;
							// The response bytes are decoded with the platform default charset
							// before XML parsing.
							value = new String(((ByteArrayOutputStream) execute.target).toByteArray());

							XmlNode child = parser.parse(new StringReader((String)value)).getRoot();
							NodeIterable children = new NodeIterable(child.children, new NodeFilter());
							// Only child nodes that pass the NodeFilter and carry an id attribute
							// become channel items, taking name from the node text and type and
							// version from attributes.
							for (int i = 0; i < children.size(); i++) {
								XmlNode child2 = (XmlNode)children.get(i);
								if (child2.getAttribute("id") != null) {
									ChannelItem item = new ChannelItem();
									item.id = child2.getAttribute("id");
									item.name = child2.getText();
									item.type = child2.getAttribute("type");
									item.version = child2.getAttribute("version");
									arrayList.add(item);
								}
							}
                        } catch (XmlException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }
                    break;
                default:
                    RokuDevice deviceInfo = new RokuDevice();
                    result = deviceInfo;
                    if (execute.target != null) {
                        XmlParser parser2 = new XmlParser();
                        try {
							Object value = new String(((ByteArrayOutputStream) execute.target).toByteArray());
                            XmlNode child3 = parser2.parse(new StringReader((String)value)).getRoot();
							MessagingUtils.closeIfNotNull(child3.getChild("udn"));
							MessagingUtils.closeIfNotNull(child3.getChild("serial-number"));
							deviceInfo.deviceId = DeviceInfoParser.getNodeText(child3.getChild("device-id"));
							MessagingUtils.closeIfNotNull(child3.getChild("vendor-name"));
							deviceInfo.modelNumber = DeviceInfoParser.getNodeText(child3.getChild("model-number"));
							deviceInfo.modelName = DeviceInfoParser.getNodeText(child3.getChild("model-name"));
							MessagingUtils.closeIfNotNull(child3.getChild("wifi-mac"));
							MessagingUtils.closeIfNotNull(child3.getChild("ethernet-mac"));
							MessagingUtils.closeIfNotNull(child3.getChild("network-type"));
							deviceInfo.deviceName = DeviceInfoParser.getNodeText(child3.getChild("user-device-name"));
							deviceInfo.buildVersion = DeviceInfoParser.getNodeText(child3.getChild("software-version"));
							deviceInfo.softwareBuild = DeviceInfoParser.getNodeText(child3.getChild("software-build"));
							MessagingUtils.closeIfNotNull(child3.getChild("secure-device"));
							MessagingUtils.closeIfNotNull(child3.getChild("language"));
							MessagingUtils.closeIfNotNull(child3.getChild("country"));
							MessagingUtils.closeIfNotNull(child3.getChild("locale"));
							MessagingUtils.closeIfNotNull(child3.getChild("time-zone"));
							MessagingUtils.closeIfNotNull(child3.getChild("time-zone-offset"));
							MessagingUtils.closeIfNotNull(child3.getChild("power-mode"));
							MessagingUtils.closeIfNotNull(child3.getChild("supports-suspend"));
							// Boolean flags are true only when the node text is exactly the string
							// true; a missing node leaves them false.
							deviceInfo.supportsFindRemote = "true".equals(DeviceInfoParser.getNodeText(child3.getChild("supports-find-remote")));
							MessagingUtils.closeIfNotNull(child3.getChild("supports-audio-guide"));
							MessagingUtils.closeIfNotNull(child3.getChild("developer-enabled"));
							MessagingUtils.closeIfNotNull(child3.getChild("keyed-developer-id"));
							MessagingUtils.closeIfNotNull(child3.getChild("search-enabled"));
							MessagingUtils.closeIfNotNull(child3.getChild("voice-search-enabled"));
							MessagingUtils.closeIfNotNull(child3.getChild("notifications-enabled"));
							MessagingUtils.closeIfNotNull(child3.getChild("notifications-first-use"));
							deviceInfo.supportsPrivateListen = "true".equals(DeviceInfoParser.getNodeText(child3.getChild("supports-private-listening")));
							MessagingUtils.closeIfNotNull(child3.getChild("headphones-connected"));
							deviceInfo.isTv = "true".equals(DeviceInfoParser.getNodeText(child3.getChild("is-tv")));
							deviceInfo.isStick = "true".equals(DeviceInfoParser.getNodeText(child3.getChild("is-stick")));
                        } catch (XmlException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

        QueryResult result2 = new QueryResult();
        result2.value = result;
        return result2;
    }

    /**
     * Obtains a pooled Message, marks arg1 as 1 and sets replyTo so the receiver can answer on the
     * given messenger; RemoteException from send propagates when the target is gone.
     */
    public void sendMessage(int what, Bundle bundle, Messenger messenger) throws RemoteException {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = 1;
        msg.setData(bundle);
        msg.replyTo = messenger;
        ((Messenger) this.primary).send(msg);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 6:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean z = false;
                // Walks forward from the head, so groups print from most to least recently used,
                // each as key and value count, for example GroupedLinkedMap( {A:2}, {B:0} ).
                for (LinkedNode linkedNode = ((LinkedNode) this.primary).next;
                     !linkedNode.equals((LinkedNode) this.primary); linkedNode = linkedNode.next) {
                    z = true;
                    sb.append('{');
                    sb.append(linkedNode.key);
                    sb.append(':');
                    ArrayList arrayList = linkedNode.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                }
                if (z) {
                    // Drops the trailing comma and space after the last group; skipped when the
                    // map is empty.
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }
}

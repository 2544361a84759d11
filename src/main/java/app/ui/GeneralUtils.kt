/*
 * Top-level helpers, compiled into one JVM class, for several unrelated tasks: building JSON
 * primitives and reading booleans from them, choosing a channel by capacity, building serial
 * descriptors, loading a Glide module by reflection, combining coroutine contexts, wrapping and
 * rethrowing Result failures, checking components for dependency cycles, matching the device
 * country, and shutting down a socket. The functions do not call each other, apart from the Glide
 * loader using its error helper and throwOnFailure undoing failure. Beyond the volatile flag, the
 * only state touched is CountryCache, written by isInCountry, and EcpSessionManager.socket,
 * cleared by closeWebSocket.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("GeneralUtils")

package app.ui

import app.roku.remote2.EcpSessionManager
import android.app.Application
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.bumptech.glide.module.GlideModule
import com.google.firebase.components.Component
import com.google.firebase.components.CycleDetector.ComponentNode
import com.google.firebase.components.CycleDetector.Dep
import com.google.firebase.components.DependencyCycleException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.WebSocket

/**
 * Volatile, so a write on one thread is seen by reads on other threads without locking.
 */
@JvmField
@Volatile
var enabled = true

/**
 * Matches the raw content ignoring case, so "TRUE" and "False" parse, while "1", "yes" or "" give
 * null.
 */
fun JsonPrimitive.asBooleanOrNull(): Boolean? = when {
    content.equals("true", ignoreCase = true) -> true
    content.equals("false", ignoreCase = true) -> false
    else -> null
}

/**
 * Copies min(source.size, newSize) ints from the start: for source [1,2,3,4,5], newSize 3 gives
 * [1,2,3] and newSize 7 gives [1,2,3,4,5,0,0]. A negative newSize fails in the IntArray
 * constructor.
 */
fun copyOfInts(newSize: Int, source: IntArray): IntArray = IntArray(newSize).also {
    System.arraycopy(source, 0, it, 0,
        if(source.size <= newSize) source.size else newSize)
}

/**
 * A null string becomes JsonNull rather than a string primitive.
 */
fun createStringElement(content: String?): JsonPrimitive =
    if (content == null) JsonNull else JsonPrimitive(content)

fun createNumberElement(number: Number): JsonPrimitive =
    JsonPrimitive(number)

/**
 * Maps the capacity constants and overflow policy to an implementation: SUSPEND keeps a plain
 * BufferedChannel, and any other policy switches to ConflatedBufferedChannel. For example,
 * capacity 10 with DROP_LATEST gives ConflatedBufferedChannel(10, DROP_LATEST), while RENDEZVOUS
 * or BUFFERED with a dropping policy shrink to a one-slot buffer. No undelivered-element handler
 * is ever passed.
 */
fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<Any?> {
    // Reassignable copy of the parameter, so the CONFLATED branch can force its policy.
    var onBufferOverflow = onBufferOverflow
    return when (capacity) {
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS, null) // an efficient implementation of rendezvous channel
            else ConflatedBufferedChannel(1, onBufferOverflow, null) // support buffer overflow with buffered channel
        }
        Channel.CONFLATED -> {
            // CONFLATED already implies dropping, so only the default policy is accepted; it is
            // then replaced by DROP_OLDEST, which keeps just the newest element in one slot.
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            onBufferOverflow = BufferOverflow.DROP_OLDEST
            ConflatedBufferedChannel(1, onBufferOverflow, null) // support buffer overflow with buffered channel
        }
        // UNLIMITED ignores the overflow policy because the buffer never fills.
        Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED, null)
        Channel.Factory.BUFFERED -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            else ConflatedBufferedChannel(1, onBufferOverflow, null) // support buffer overflow with buffered channel
        }
        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity, null)
            else ConflatedBufferedChannel(capacity, onBufferOverflow, null) // support buffer overflow with buffered channel
        }
    }
}

/**
 * Runs the builder lambda on a fresh ClassSerialDescriptorBuilder before creating the descriptor,
 * so the element count passed in is the number of elements the lambda added. The kind is always
 * CLASS, and a blank name throws before the lambda runs.
 */
fun buildSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {

        if (serialName.isBlank()) throw java.lang.IllegalArgumentException("Blank serial names are prohibited")
        val sdBuilder = ClassSerialDescriptorBuilder(serialName)
        builder.invoke(sdBuilder)
        return SerialDescriptorImpl(
            serialName,
            StructureKind.CLASS,
            sdBuilder.elementNames.size,
            typeParameters.toList(),
            sdBuilder
        )
}

/**
 * Follows the same steps as buildSerialDescriptor with a caller-chosen kind. CLASS is refused, so
 * class descriptors come only from the other builder.
 */
@Suppress("FunctionName")
fun buildSerialDescriptorOfKind(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor, builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {

    if (serialName.isBlank()) throw java.lang.IllegalArgumentException("Blank serial names are prohibited")
    if (kind == StructureKind.CLASS) throw java.lang.IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    builder.invoke(sdBuilder)
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

/**
 * Accepts radixes 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException with the range
 * in the message.
 */
fun checkRadix(radix: Int) {
    if(radix < 2 || radix > 36)
        throw java.lang.IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
}

/**
 * Wraps the throwable in Result's failure holder, which throwOnFailure below rethrows.
 */
fun failure(exception: Throwable): Result.Failure = Result.Failure(exception)

/**
 * Checks the components for a dependency cycle by repeatedly removing nodes that nothing depends
 * on; it only validates and leaves the list unchanged. If A directly injects B, A is the only
 * root; removing it drops B's last dependent, B becomes a root, and two nodes are counted. If A
 * and B inject each other, neither is ever a root, the count stays 0, and both are reported.
 */
fun sortDependencies(components: ArrayList<Component<*>>) {
    val componentsToMapping: MutableSet<ComponentNode> = HashSet<ComponentNode>()

    val numComponents = components.size

    // Nodes, indexed by the objects they provide
    val provides: MutableMap<Dep, MutableSet<ComponentNode>> = HashMap(numComponents)

    // Each component gets one node, registered under every interface it provides.
    for (component in components) {
        val node = ComponentNode(component)

        for (key in component.providedInterfaces) {
            // The key flag is the negation of isValue; a non-lazy key may have only one provider,
            // while lazy keys collect several nodes.
            val lazy = !component.isValue
            val provKey = Dep(key, lazy)
            var pro = provides.getOrPut(provKey) { HashSet() }
            if (pro.isNotEmpty() && !lazy) { // this key is already provided
                @Suppress("ThrowableNotThrown")
                throw IllegalArgumentException("Multiple components provide $key.")
            }
            pro.add(node)
        }
    }
    // Add directed edges between the corresponding nodes
    for (from: Set<ComponentNode> in provides.values) {
        for (node: ComponentNode in from) {
            // Only directly injected dependencies form edges
            for(dep in node.component.dependencies)
            // Edges come only from direct-injection dependencies. The lookup key is the
            // dependency's interface with its isSet flag, and a key with no providers adds no
            // edge.
            if(dep.isDirectInjection) {

                provides[Dep(dep.getInterface(), dep.isSet)]?.forEach { providingNode ->
                    node.addDependency(providingNode)
                    // Both directions are recorded: the dependency list drives the walk below, and
                    // the dependent list decides when a node becomes a root.
                    providingNode.addDependent(node)
                }
            }
        }
    }

    // A node listed under several keys is collapsed into one entry by the HashSet.
    for(nodeSet in provides.values)
        componentsToMapping.addAll(nodeSet.asIterable())
    // Nodes with no dependents
    val roots = mutableSetOf<ComponentNode>()
    componentsToMapping.forEach { parent ->
            if (parent.isRoot)
                roots.add(parent)
    }

    // Process nodes with no dependents in an arbitrary order
    var numSorted = 0
    while (roots.isNotEmpty()) {
        // Any root may be taken next; the order does not change the count.
        val from: ComponentNode = roots.iterator().next()
        roots.remove(from)

        ++numSorted

        for (to: ComponentNode in from.dependencies) {
            // Remove the edge
            to.removeDependent(from)
            if (to.isRoot)
            // 'to' has no more dependents, so add it to the roots.
                roots.add(to)
        }
    }
    // Fewer processed nodes than components means some nodes never lost all their dependents;
    // those that still have both dependencies and dependents are listed in the exception.
    if (numSorted != components.size) {
        // Nodes that are neither roots nor leaves are part of a cycle
        val dependList = ArrayList<Component<*>>()
        for (from: ComponentNode in componentsToMapping) {
            if (!from.isRoot && !from.isLeaf) {
                dependList.add(from.component)
            }
        }
        throw DependencyCycleException(
                "Dependency cycle detected: ${Arrays.toString(dependList.toArray())}");
    }
}

/**
 * Cancels the current socket, then closes whatever socket the shared field holds at that point,
 * and clears the field last so later reads see no socket. With no socket, it only sets the field
 * to null.
 */
fun closeWebSocket() {
    val socket: WebSocket? = EcpSessionManager.socket
    socket?.cancel()
    EcpSessionManager.socket?.close(4999, "ic")
    EcpSessionManager.socket = null
}

/**
 * An exact match returns early. With ignoreCase, both chars are uppercased, and the extra
 * lowercase comparison catches letters whose uppercase forms differ but whose lowercase forms
 * agree; 'a' and 'A' both uppercase to 'A' and match.
 */
fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Always throws; the message names the runtime class of the element that failed the expected type.
 */
fun throwUnexpectedElement(expected: String, element: JsonElement) {
    throw IllegalArgumentException("Element ${element::class} is not a $expected")
}

/**
 * Returns the element only when its own key equals the requested key, otherwise null.
 */
fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key == key) element else null

/**
 * Compares a cached ISO country with countryCode, ignoring case. A non-empty cached value answers
 * at once; otherwise it tries the network country on GSM phones, then the SIM country, then the
 * default locale's country, and stores the first non-empty one. Any exception, such as the cast
 * failing when the service is missing, is printed and the result is false.
 */
fun isInCountry(application: Application, countryCode: String): Boolean {
    var matches = false
    try {
        if (!TextUtils.isEmpty(CountryCache.countryIso)) {
            return CountryCache.countryIso.equals(countryCode, ignoreCase = true)
        }
        if (CountryCache.telephonyManager == null) {
            val systemService = application.getSystemService("phone")
            // The manager is looked up once and kept in CountryCache for later calls.
            CountryCache.telephonyManager = systemService as TelephonyManager
        }
        val telephonyManager = CountryCache.telephonyManager
        // The network country is only read on GSM phones
        if ((telephonyManager?.phoneType ?: -1) == TelephonyManager.PHONE_TYPE_GSM) {
            // The network country may be empty; the following steps fall back when it is.
            CountryCache.countryIso = CountryCache.telephonyManager?.networkCountryIso ?: ""
        }
        if (TextUtils.isEmpty(CountryCache.countryIso)) {
            CountryCache.countryIso = CountryCache.telephonyManager?.simCountryIso ?: ""
        }
        if (TextUtils.isEmpty(CountryCache.countryIso)) {
            CountryCache.countryIso = Locale.getDefault().country
        }
        matches = CountryCache.countryIso.equals(countryCode, ignoreCase = true)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return matches
}

/**
 * Either test counts, so the no-break space U+00A0, which Character.isWhitespace rejects, is still
 * treated as whitespace through isSpaceChar.
 */
fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * Removing the element's own key leaves an empty context; any other key leaves the element as it
 * is.
 */
fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Loads the class by name and calls its no-argument constructor. A null name fails at the non-null
 * assertion before lookup, a missing class becomes IllegalArgumentException, reflective failures
 * are wrapped by throwInstantiationError, and an instance that is not a GlideModule raises
 * RuntimeException.
 */
fun instantiateGlideModule(glideModuleClazz: String?): GlideModule {
    val glideModuleClass: Class<*> = try {
        Class.forName(glideModuleClazz!!)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }

    val result: Any = try {
        glideModuleClass.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwInstantiationError(glideModuleClass, e)
    } catch (e: IllegalAccessException) {
        throwInstantiationError(glideModuleClass, e)
    } catch (e: NoSuchMethodException) {
        throwInstantiationError(glideModuleClass, e)
    } catch (e: InvocationTargetException) {
        throwInstantiationError(glideModuleClass, e)
    }

    if (result !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $result")
    return result
}

// Folds each element of the given context onto this element
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) element
    else context.fold(element as CoroutineContext) { acc, item -> acc + item }

/**
 * Declared as returning Nothing so it can stand as a value inside expressions, as in each catch
 * branch of instantiateGlideModule.
 */
fun throwInstantiationError(glideModuleClass: Class<*>, e: ReflectiveOperationException): Nothing =
    throw RuntimeException("Unable to instantiate GlideModule implementation for $glideModuleClass", e)

/**
 * Any value other than a failure holder, including null, passes without effect.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}

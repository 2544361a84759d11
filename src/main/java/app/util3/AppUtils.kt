/*
 * Subclasses decide what the main thread is and how work is posted to it, and runOnMainThread
 * chooses between running inline and posting. The companion holds mutable shared settings and
 * stateless helpers: parcel null markers, recursive file deletion, choosing kotlinx.serialization
 * serializers for generic types, tinting an EditText's background and cursor, starting a
 * coroutine, and copying or reading streams. typeSerializers builds a per-argument serializer list
 * in type-argument order, which is the positional order serializerFor indexes into.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util3

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.ads2.AdLoader
import app.ui.AppUiUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import com.zalralin.tv.remote.control.R

abstract class AppUtils
{
    abstract fun isMainThread() : Boolean

    abstract fun postToMainThread(runnable: Runnable)

    // Runs the task synchronously when already on the main thread, so it finishes before this call
    // returns; otherwise it runs later, at whatever time postToMainThread schedules it.
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            postToMainThread(runnable)
        }
    }

    companion object {
        var instance     : AdLoader?        = null
        var resourceHolder: Any?          = null

        var minLength    : Int              = 10
        var maxLength    : Int              = 10
        var retryCount   : Int              = 10
        var timeoutSeconds: Int             = 10

        /**
         * Reads the int marker that writeParcelable puts first: nonzero means a payload follows
         * and the creator builds it, zero means null. Both calls must be made at the same point in
         * the parcel's read and write order.
         */
        fun readParcelable(`in`: Parcel, cr: Parcelable.Creator<*>): Any? {
            return if (`in`.readInt() != 0) cr.createFromParcel(`in`) else null
        }

        fun writeParcelable(dest: Parcel, p: Parcelable?, parcelableFlags: Int) {
            if (p != null) {
                dest.writeInt(1)
                p.writeToParcel(dest, parcelableFlags)
            } else {
                dest.writeInt(0)
            }
        }

        /**
         * Deletes depth-first, since a directory can be deleted only once its children are gone.
         * Returns false for a path that doesn't exist, and stops at the first child that fails,
         * leaving the remaining entries in place.
         */
        fun deleteRecursively(file: File): Boolean {
            if (!file.exists()) return false

            if (file.isDirectory) {
                val files = file.listFiles()
                // listFiles() returns null if the directory can't be listed, and !! then throws
                // NullPointerException instead of returning false.
                for (child in files!!) {
                    if (!deleteRecursively(child)) {
                        return false
                    }
                }
            }
            return file.delete()
        }

        @JvmStatic
        fun <T> singletonListOf(o: T): List<T> {
            // The returned list is immutable and always has exactly one element.
            return Collections.singletonList(o)
        }

        /**
         * Worked mapping: 0 gives 0, 7 through 15 pass through unchanged, 28 gives 18, and every
         * other value, such as 5, 16 or -1, gives 1.
         */
        fun mapApiLevel(i: Int): Int {
            if (i == 0) return 0
            return if (i in 7..15) i else if (i != 28) 1 else 18
        }

        // Built-in serializers for standard generic types, else the one registered for the class
        fun serializerFor(kClass: KClass<*>, types: List<KType>, argSerializers: ArrayList<KSerializer<Any?>>): KSerializer<*>? {

            // Arguments are read by position: list and set types use index 0, map, entry and pair
            // types use 0 and 1, and Triple uses 0 to 2. A shorter list throws
            // IndexOutOfBoundsException.
            val argSerial: KSerializer<*>? = when {
                kClass == MutableCollection::class || kClass == MutableList::class ||
                        kClass == List::class || kClass == ArrayList::class -> ArrayListSerializer(argSerializers[0])

                kClass == HashSet::class -> HashSetSerializer(argSerializers[0])

                kClass == MutableSet::class || kClass == Set::class || kClass == LinkedHashSet::class -> LinkedHashSetSerializer(argSerializers[0])

                kClass == HashMap::class -> HashMapSerializer(argSerializers[0], argSerializers[1])

                kClass == MutableMap::class || kClass == Map::class || kClass == LinkedHashMap::class -> LinkedHashMapSerializer(argSerializers[0], argSerializers[1])

                kClass == MutableMap.MutableEntry::class -> MapEntrySerializer(argSerializers[0], argSerializers[1])

                kClass == Pair::class -> PairSerializer(argSerializers[0], argSerializers[1])

                kClass == Triple::class -> TripleSerializer(argSerializers[0], argSerializers[1], argSerializers[2])

                // For arrays, the element class comes from the first type argument's classifier,
                // so that argument must name a class for the cast to succeed.
                kClass.java.isArray -> {
                    @Suppress("UNCHECKED_CAST")
                    ReferenceArraySerializer(types[0].classifier as KClass<Any>, argSerializers[0])
                }

                else -> null
            }
            // When no built-in case matches, the lookup falls back to the serializer generated for
            // the class itself, which may be null.
            return argSerial ?: kClass.constructSerializerForGivenTypeArgs(*argSerializers.toTypedArray())
        }

        fun serializerOf(
            module: SerializersModule,
            type: KType
        ): KSerializer<Any?> {
            // Unlike serializerOrNull, this throws SerializationException when the module can't
            // provide a serializer for the type.
            return module.serializer(type)
        }

        fun typeSerializers(
            module: SerializersModule,
            typeArguments: List<KType>,
            addNullMarkers: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            // With addNullMarkers false, the whole result is null as soon as any argument has no
            // serializer. With true, lookup goes through serializerOf, which throws instead.
            return if (!addNullMarkers) {
                val arrayList = ArrayList<KSerializer<Any?>>(
                    typeArguments.size
                )
                for (type in typeArguments) {
                    arrayList.add(
                        module.serializerOrNull(type) ?: return null
                    )
                }
                arrayList
            } else {
                val arrayList2 = ArrayList<KSerializer<Any?>>(
                    typeArguments.size
                )
                for (type in typeArguments) {
                    arrayList2.add(
                        serializerOf(
                            module,
                            type
                        )
                    )
                }
                arrayList2
            }
        }

        fun setCursorColor(view: EditText, color: Int) {
            // Colors pair with the state sets below by index. ColorStateList uses the first
            // matching set, so the empty set, which matches anything, must stay last.
            val colors = intArrayOf(
                AppUiUtils.getThemeColor(view.context, R.attr.colorControlNormal, 0),
                AppUiUtils.getThemeColor(view.context, R.attr.colorControlNormal, 0),
                color
            )

            // Example: an enabled, focused field fails the first set because it is enabled and
            // fails the second because it is focused, so it gets the given color; an enabled, idle
            // field gets colorControlNormal.
            val states = arrayOf<IntArray?>(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(
                    -android.R.attr.state_pressed,
                    -android.R.attr.state_focused
                ),
                intArrayOf()
            )

            val colorStateList = ColorStateList(states, colors)

            // AppCompatEditText takes the tint through its support property; other EditTexts use
            // the platform property.
            if (view is AppCompatEditText) {
                view.supportBackgroundTintList = colorStateList
            } else {
                view.backgroundTintList = colorStateList
            }

            // Private TextView fields are reached by reflection: the cursor resource id, then the
            // editor object, then the editor's cursor drawable field. Any failure is only printed,
            // so the background tint above still applies.
            try {
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                val drawableResId = field.getInt(view)

                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField[view]!!

                val drawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                drawableField.isAccessible = true

                // Two copies of the cursor drawable are loaded and each is tinted with SRC_IN,
                // which keeps the drawable's shape and replaces its color.
                val cursorDrawables = arrayOf(
                    ContextCompat.getDrawable(view.context, drawableResId),
                    ContextCompat.getDrawable(view.context, drawableResId)
                )

                cursorDrawables[0]!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                cursorDrawables[1]!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                drawableField[editor] = cursorDrawables
            } catch (ex: NoSuchFieldException) {
                val message = ex.message
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Creates the coroutine with the receiver as its argument and the completion as the
         * continuation to notify. Intercepting lets it run on the completion's dispatcher, and
         * resumeCancellableWith starts it.
         */
        fun startCoroutine(block: Function2<Any?, Any?, Any?>, receiver: Continuation<Any?>, completion: Continuation<Any?>) {
            try {
                @Suppress("UNCHECKED_CAST")
                val continuation = (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(receiver, completion).intercepted()
                continuation.resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // A failure while starting is reported to the completion and also rethrown to the
                // caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Copies one byte at a time through buffered streams and returns true once the output is
         * flushed. An IOException, including a failure to open the file, is printed and yields
         * false. Both streams, including the caller's input, are closed in the finally block.
         */
        fun copyStreamToFile(file: File, input: InputStream): Boolean {
            val bufferedInput = BufferedInputStream(input)
            var out: OutputStream? = null
            return try {
                out = BufferedOutputStream(FileOutputStream(file))
                var data: Int
                while (bufferedInput.read().also { data = it } != -1) {
                    out.write(data)
                }
                out.flush()
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } finally {
                try {
                    out?.close()
                    bufferedInput.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Reads in 1 KB chunks, then decodes the whole result as UTF-8. Returns an empty string on
         * IOException and always closes the caller's stream.
         */
        @JvmStatic
        fun readStreamAsString(inputStream: FileInputStream): String {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            return try {
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.toString("UTF-8")
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            } finally {
                try {
                    output.close()
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

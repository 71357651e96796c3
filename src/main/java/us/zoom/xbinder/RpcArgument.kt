/*
 * Describes one cross-process call and moves it through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same order: four strings, two ints used as booleans, two
 * nullable strings, then a type count followed by types from ParcelTypes and values from
 * ParcelValues. The companion holds the target process name per thread; RpcInvoker sets it before
 * a call and clears it afterwards.
 */
package us.zoom.xbinder

import android.os.Parcel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID
import us.zoom.proguard.GenericTypes
import us.zoom.proguard.ParcelTypes
import us.zoom.proguard.ParcelValues
import us.zoom.proguard.TraceHelper

/**
 * IPC/RPC 调用描述对象，封装要远程调用的目标、方法及参数信息。
 */
class RpcArgument {

    /**
     * 调用来源进程名。
     */
    lateinit var fromProcess: String

    /**
     * 调用目标类名。
     */
    lateinit var clazz: String

    /**
     * 方法名。
     */
    lateinit var method: String

    /**
     * 返回值类型。
     */
    lateinit var returnType: String

    /**
     * oneway 标志位。
     */
    @JvmField
    var isOneway: Boolean = false

    /**
     * 是否为本地调用。
     */
    @JvmField
    var isLocal: Boolean = false

    /**
     * 调用标记。
     */
    var tag: String? = null

    var label: String? = null

    /**
     * 参数类型数组。
     */
    var argTypes: Array<Type>? = null

    /**
     * 参数值数组。
     */
    var args: Array<Any?>? = null

    /**
     * 对象的唯一标识。
     */
    val description: String = UUID.randomUUID().toString()

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; the four required strings throw
     * a NullPointerException if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this() {
        TraceHelper.begin()
        fromProcess = parcel.readString()!!
        clazz = parcel.readString()!!
        method = parcel.readString()!!
        returnType = parcel.readString()!!
        isOneway = parcel.readInt() != 0
        isLocal = parcel.readInt() != 0
        tag = parcel.readString()
        label = parcel.readString()

        // A count of zero or less reads nothing more, so argTypes and args stay null.
        val typeLength = parcel.readInt()
        if (typeLength > 0) {
            val types =
                ParcelTypes.adapter.read(parcel, Array<Class<*>>(typeLength) { Type::class.java }) as Array<Type>?
            argTypes = types
            // Values are decoded with the types just read, so types must come before values in the
            // stream.
            args = ParcelValues.adapter.read(parcel, types!!)
        }
        TraceHelper.end("${this.method} readParcel")
    }

    fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceHelper.begin()
        // Writes the current process name, not fromProcess, so the reader's fromProcess names the
        // process that wrote the parcel.
        parcel.writeString(ProcessInfo.currentProcessName())
        parcel.writeString(clazz)
        parcel.writeString(method)
        parcel.writeString(returnType)
        parcel.writeInt(if (isOneway) 1 else 0)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeString(tag)
        parcel.writeString(label)
        // Failures while writing types or values are reported and rethrown.
        try {
            // A null argTypes is written as count 0, and args is then not written at all, which
            // matches the reader skipping both.
            val typeLength = if (argTypes == null) 0 else argTypes!!.size
            parcel.writeInt(typeLength)
            if (typeLength > 0) {
                ParcelTypes.adapter.write(
                    parcel,
                    argTypes!!,
                    arrayOfNulls<Type>(typeLength),
                )
                ParcelValues.adapter.write(parcel, args, argTypes)
            }
        } catch (e: Throwable) {
            ServiceFinderRegistry.exceptionReporter().report(e)
            throw e
        }
        TraceHelper.end("${this.method} writeToParcel")
    }

    /**
     * 调用参数的 Java 类型数组。
     *
     * @return 参数类型数组，没有参数时返回长度为 0 的数组。
     */
    val parameterClasses: Array<Class<*>?>
        get() {
            // Maps each argument type to a raw class. A Class stays as it is, a ParameterizedType
            // such as List<String> gives List, and a generic array goes through
            // GenericTypes.toRawType; any other Type throws.
            val length = if (argTypes == null) 0 else argTypes!!.size
            val classes = arrayOfNulls<Class<*>?>(length)
            for (i in 0..<length) {
                val t = argTypes!![i]
                classes[i] =
                    when (t) {
                        is Class<*> -> t

                        is Array<*> -> t.javaClass

                        is ParameterizedType -> t.rawType as Class<*>

                        is GenericArrayType -> {
                            GenericTypes.toRawType(t) as Class<*>

                        }

                        else -> {
                            throw IllegalArgumentException("unknown arg type: $t")
                        }
                    }
            }
            return classes
        }

    fun describeContents(): Int = 0

    companion object {
        /**
         * Kept per thread so that concurrent calls on different threads each see their own target
         * process.
         */
        private val currentProcessHolder: ThreadLocal<String> = ThreadLocal<String>()

        /**
         * 当前线程的调用目标进程名称。
         */
        var currentProcess: String
            get() = currentProcessHolder.get()!!
            set(value) {
                currentProcessHolder.set(value)
            }

        fun clearCurrentProcess() {
            currentProcessHolder.remove()
        }
    }
}

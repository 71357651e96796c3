package constants

import com.google.gson.Gson
import com.zoho.livechat.android.constants.UrlUtil
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.zoho.livechat.android.provider.MobilistenInitProvider
import serialization.ChatMessageKind as JsonHolder

/**
 * Stand-in for the live-chat SDK's shared constants (the SDK's core is not in this tree): its Gson
 * (`ChatMessageKind`, the one that `serialization.ChatMessageKind` holds) and the SDK's instance,
 * the application it was started with (null before the start), and its Retrofit for the SDK's server
 * (`UrlUtil`'s address, JSON through that Gson).
 */
object AppConstants {
    @JvmField val ChatMessageKind: Gson = JsonHolder.gson

    @JvmStatic fun getInstance() = this

    fun getChatSdkInstance(): Any? = MobilistenInitProvider.Companion.getApplication()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(UrlUtil.getServiceUrl()).addConverterFactory(GsonConverterFactory.create(ChatMessageKind)).build()
    }

    fun retrofit(): Retrofit = retrofit

    /** The address on the SDK's server of [path], its `%N$s` parts filled in with [args]; null where it is no address. */
    @JvmStatic
    fun buildUrl(path: String, vararg args: Any?): okhttp3.HttpUrl.Builder? =
        (UrlUtil.getServiceUrl() + String.format(path, *args)).toHttpUrlOrNull()?.newBuilder()
}

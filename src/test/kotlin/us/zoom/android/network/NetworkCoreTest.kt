/*
 * Exercises three parts of the network core. A blocking call is cut short by its timeout. A
 * Retrofit service is built on a caller's OkHttp client and a token supplier. The request body
 * converter is run in form-url-encoded mode. No request reaches a server, because the client's
 * interceptor builds every response itself.
 */
package us.zoom.android.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import us.zoom.android.network.core.NetworkManager
import us.zoom.android.network.core.NetworkScope
import us.zoom.android.network.exception.NetworkException
import us.zoom.proguard.NetworkConfig
import us.zoom.proguard.NetworkResult

/**
 * The network core answers a slow blocking call with a timeout failure, and a service made with a
 * caller's client and token still reads typed bodies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCoreTest {
    /**
     * A data class, so assertEquals compares the parsed body by value.
     */
    data class Profile(val name: String)

    interface ProfileApi {
        @GET("profile")
        fun profile(): Call<Profile>
    }

    @Test fun blockingCallPastItsTimeoutIsATimeoutFailure() {
        // The block would wait 5 000 ms. With a 50 ms limit, executeBlocking must return a Failure
        // carrying TimeoutError instead of the late Success. The cast throws if a Success comes
        // back.
        val result = NetworkScope.executeBlocking({ delay(5_000); NetworkResult.Success("late") }, timeoutMs = 50)
        assertTrue((result as NetworkResult.Failure).exception is NetworkException.TimeoutError)
    }

    @Test fun serviceWithClientAndTokenReadsTypedBodies() {
        // The localhost base URL only gives Retrofit a root to resolve "profile" against.
        val manager = NetworkManager.getOrCreate("network-core-test", ApplicationProvider.getApplicationContext(),
            NetworkConfig(baseUrl = "http://localhost/"))
        // This interceptor never calls proceed, so it answers each request with a 200 and a JSON
        // body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"name":"Ann"}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        // The token supplier returns a fixed value. The test checks only the parsed body, not what
        // is done with the token.
        val api = manager.createServiceWithToken(ProfileApi::class.java, client) { "token-1" }
        // execute runs the call synchronously. The JSON name field must come back as
        // Profile("Ann").
        assertEquals(Profile("Ann"), api.profile().execute().body())
    }

    @Test fun formBodySendsNestedFieldsAsTheirJson() {
        data class Order(val id: String, val items: List<Int>)
        val converter = us.zoom.android.network.converter.ApiConverterFactory.RequestBodyConverter<Any>(com.google.gson.Gson(),
            Order::class.java, null, us.zoom.android.network.converter.RequestFormat(us.zoom.android.network.converter.RequestFormat.Format.FORM_URL_ENCODED))
        val buffer = okio.Buffer()
        converter.convert(Order("a 1", listOf(1, 2)))!!.writeTo(buffer)
        // Each field becomes a key. The space in "a 1" encodes as +. The list is written as its
        // JSON [1,2], then percent-encoded: [ as %5B, the comma as %2C and ] as %5D.
        assertEquals("id=a+1&items=%5B1%2C2%5D", buffer.readUtf8())
    }
}

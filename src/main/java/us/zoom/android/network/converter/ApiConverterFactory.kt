/*
 * Serializes Retrofit request bodies and deserializes response bodies with Gson, raising
 * NetworkException subtypes on failure. On the request side, requestBodyConverter reads the
 * ContentType and RequestFormat annotations of the method and hands them to a
 * RequestBodyConverter, which picks JSON, XML, form or plain-text encoding. On the response side,
 * ResponseBodyConverter reads the body as text, inflating gzip or zlib data. It then either parses
 * that text straight into the target type, or, when a BaseResponse class is configured, parses the
 * envelope, checks success and converts its data. Instances can only be built through the
 * companion methods.
 */
package us.zoom.android.network.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import us.zoom.android.network.exception.NetworkException
import us.zoom.proguard.BaseResponse

class ApiConverterFactory private constructor(
    private val gson: Gson,
    private val baseResponseClass: Class<*>?
) : Converter.Factory() {

    /**
     * Only methodAnnotations are searched, so a ContentType or RequestFormat on a parameter has no
     * effect here. A converter is returned for every type and never null, so Retrofit does not
     * reach factories registered after this one for request bodies.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val contentType = ContentType.findContentType(methodAnnotations)
        val requestFormat = RequestFormat.findRequestFormat(methodAnnotations)

        return RequestBodyConverter<Any>(gson, type, contentType, requestFormat)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // This also never returns null, so it claims every response type; the annotations are not
        // read.
        return ResponseBodyConverter<Any>(gson, type, baseResponseClass)
    }

    class RequestBodyConverter<T>(
        private val gson: Gson,
        private val type: Type,
        private val contentType: ContentType?,
        private val requestFormat: RequestFormat?
    ) : Converter<T, RequestBody> {

        /**
         * A ContentType annotation takes precedence over RequestFormat, and with neither the body
         * is JSON. Any exception from Gson or from URL encoding is wrapped in
         * NetworkException.ParseError.
         */
        override fun convert(value: T): RequestBody? {
            try {
                val (mediaTypeString, content) = when {
                    contentType != null -> {
                        val mime = contentType.value
                        // Matching is by case-insensitive substring, in this order, and the first
                        // hit decides: application/vnd.api+json goes to Gson and text/xml goes to
                        // XML. An unmatched type still gets a JSON body but keeps the annotated
                        // type string.
                        val body = when {
                            mime.contains("json", ignoreCase = true) ->
                                gson.toJson(value, type)

                            mime.contains("xml", ignoreCase = true) ->
                                toXmlString(value)

                            mime.contains("form-urlencoded", ignoreCase = true) ->
                                toFormString(value)

                            mime.contains("text/plain", ignoreCase = true) ->
                                value.toString()

                            else ->
                                gson.toJson(value, type)
                        }
                        mime to body
                    }

                    requestFormat != null -> {
                        when (requestFormat.format) {
                            RequestFormat.Format.JSON ->
                                ContentType.JSON to gson.toJson(value, type)

                            RequestFormat.Format.XML ->
                                ContentType.XML to toXmlString(value)

                            RequestFormat.Format.FORM_URL_ENCODED ->
                                ContentType.FORM_URL_ENCODED to toFormString(value)

                            RequestFormat.Format.PLAIN_TEXT ->
                                ContentType.PLAIN_TEXT to value.toString()

                            // CUSTOM has no encoder of its own, so it is sent as JSON.
                            RequestFormat.Format.CUSTOM ->
                                ContentType.JSON to gson.toJson(value, type)
                        }
                    }

                    else -> {
                        ContentType.JSON to gson.toJson(value, type)
                    }
                }

                // toMediaTypeOrNull returns null for a string OkHttp cannot parse, and the body
                // then carries no content type.
                return content.toRequestBody(mediaTypeString.toMediaTypeOrNull())
            } catch (e: Exception) {
                throw NetworkException.ParseError("Request serialization failed: ${e.message}", e)
            }
        }

        /**
         * A Map becomes key=value pairs joined by &. Any other value goes through Gson's tree: a
         * JSON object gives one pair per top-level field, and anything else is sent as a single
         * data field built from toString. For example, the String "a b" becomes data=a+b.
         */
        private fun toFormString(value: T): String {
            return when (value) {
                is kotlin.collections.Map<*, *> -> {
                    value.entries.joinToString("&", transform = MapEntryKeyFunction() as (Map.Entry<*, *>) -> CharSequence)
                }
                else -> {
                    val jsonObject = gson.toJsonTree(value, type)
                    if (jsonObject.isJsonObject) {
                        jsonObject.asJsonObject.entrySet()
                            .joinToString("&", transform = MapEntryValueFunction() as (Map.Entry<String, JsonElement>) -> CharSequence)
                    } else {
                        "data=${URLEncoder.encode(value.toString(), "UTF-8")}"
                    }
                }
            }
        }

        /**
         * The & must be replaced first; replacing it later would turn the ampersand in &lt; into
         * &amp;lt;.
         */
        private fun escapeXml(text: String): String =
            text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;")

        /**
         * A Map becomes a root element with one child per entry; the key is used unchanged as the
         * element name and only the value is escaped. Any other value is serialized to JSON and
         * wrapped, unescaped, in a data element, so {"a":1} gives <data>{"a":1}</data>.
         */
        private fun toXmlString(value: T): String {
            return when (value) {
                is kotlin.collections.Map<*, *> -> {
                    buildString {
                        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>\n")
                        value.entries.forEach { (key, value) ->
                            append("  <$key>${escapeXml(value.toString())}</$key>\n")
                        }
                        append("</root>")
                    }
                }

                else -> {
                    val jsonString = gson.toJson(value, type)
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<data>$jsonString</data>"
                }
            }
        }

        /**
         * A null key or value is written as the text null. formatJsonEntry uses asString for
         * primitives, so strings lose their JSON quotes. Objects, arrays and JSON null are written
         * as JSON text: {"n":"x y","o":{"k":1}} yields n=x+y and o=%7B%22k%22%3A1%7D.
         */
        companion object {
            /** One form field, key=value, both URL-encoded as UTF-8 ([MapEntryKeyFunction]). */
            @JvmStatic
            fun formatEntry(it: Map.Entry<*, *>): String =
                "${URLEncoder.encode(it.key.toString(), "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}"

            /** One field of a JSON object as a form field ([MapEntryValueFunction]). */
            @JvmStatic
            fun formatJsonEntry(it: Map.Entry<String, JsonElement>): String =
                "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(if (it.value.isJsonPrimitive) it.value.asString else it.value.toString(), "UTF-8")}"
        }
    }

    class ResponseBodyConverter<T>(
        private val gson: Gson,
        private val type: Type,
        private val baseResponseClass: Class<*>?
    ) : Converter<ResponseBody, T> {

        /**
         * use closes the body whether parsing succeeds or throws.
         */
        override fun convert(value: ResponseBody): T {
            return try {
                value.use { responseBody ->
                    val jsonString = readBodyString(responseBody)

                    // Unwrapping happens only when the configured class is a BaseResponse; with
                    // any other class, or null, the whole body is parsed directly as type.
                    if (baseResponseClass != null && BaseResponse::class.java.isAssignableFrom(baseResponseClass)) {
                        val baseResponse = gson.fromJson(jsonString, baseResponseClass) as BaseResponse<*>

                        // A failed envelope becomes a BusinessError that carries the server's code
                        // and data, with "Business error" used when the message is null.
                        if (!baseResponse.isSuccess()) {
                            throw NetworkException.BusinessError(
                                baseResponse.getMessage() ?: "Business error",
                                baseResponse.getCode(),
                                baseResponse.getData()
                            )
                        }

                        // A successful envelope without data is still a ParseError.
                        val data = baseResponse.getData()
                        if (data == null) {
                            throw NetworkException.ParseError("Response data is null")
                        } else {
                            // If data already has exactly the requested class it is returned as
                            // is. Otherwise it is written back to JSON and read again as type,
                            // which converts data of another class, such as a map, into type.
                            if (type == data.javaClass) {
                                data as T
                            } else {
                                val dataJson = gson.toJson(data)
                                gson.fromJson<T>(dataJson, type)
                            }
                        }
                    } else {
                        gson.fromJson<T>(jsonString, type)
                    }
                }
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException extends JsonParseException, so it has to be caught first to
                // get its own message.
                throw NetworkException.ParseError("JSON syntax error: ${e.message}", e)
            } catch (e: JsonParseException) {
                throw NetworkException.ParseError("JSON parse error: ${e.message}", e)
            } catch (e: NetworkException) {
                // A NetworkException thrown in the block, such as BusinessError, passes through
                // unchanged instead of being wrapped by the catch-all below.
                throw e
            } catch (e: Exception) {
                throw NetworkException.ParseError("Response conversion error: ${e.message}", e)
            }
        }

        private fun readBodyString(responseBody: ResponseBody): String {
            return try {
                // The whole body is read into memory at once. The charset comes from the
                // Content-Type header and defaults to UTF-8.
                val bytes = responseBody.bytes()
                val mediaType = responseBody.contentType()
                val charset: Charset = mediaType?.charset() ?: StandardCharsets.UTF_8

                // gzip magic header 1f 8b
                val isGzip = bytes.size >= 2 &&
                        bytes[0] == 0x1f.toByte() &&
                        bytes[1] == 0x8b.toByte()

                // zlib header 78 followed by a known compression-level byte
                val isDeflate = bytes.size >= 2 &&
                        bytes[0] == 0x78.toByte() &&
                        (bytes[1] == 0x9C.toByte() || bytes[1] == 0xDA.toByte() || bytes[1] == 0x01.toByte())

                // Ordinary JSON text starts with { or [, so it matches neither header and is
                // decoded directly. If a header matches but decompression throws, the raw bytes
                // are decoded instead.
                when {
                    isGzip -> {
                        try {
                            ByteArrayInputStream(bytes).use { byteStream ->
                                GZIPInputStream(byteStream).use { gzipStream ->
                                    gzipStream.bufferedReader(charset).use { it.readText() }
                                }
                            }
                        } catch (e: Exception) {
                            String(bytes, charset)
                        }
                    }
                    isDeflate -> {
                        try {
                            ByteArrayInputStream(bytes).use { byteStream ->
                                InflaterInputStream(byteStream).use { inflaterStream ->
                                    inflaterStream.bufferedReader(charset).use { it.readText() }
                                }
                            }
                        } catch (e: Exception) {
                            String(bytes, charset)
                        }
                    }
                    else -> {
                        String(bytes, charset)
                    }
                }
            } catch (e: Exception) {
                // This runs when reading or decoding throws. string() is tried as a last resort,
                // and if it also fails, the ParseError reports the first failure.
                try {
                    responseBody.string()
                } catch (e2: Exception) {
                    throw NetworkException.ParseError("Failed to extract string from response body: ${e.message}", e)
                }
            }
        }

    }

    companion object ConverterFactories {

        /**
         * Both default builders use a lenient Gson that serializes nulls. Relaxed JSON is
         * therefore accepted, and null fields are written as explicit nulls in request bodies.
         */
        fun createDefault(): ApiConverterFactory = createWithGson(
            GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .serializeNulls()
                .create()
        )

        fun createWithBaseResponse(baseResponseClass: Class<*>): ApiConverterFactory {
            val gson = GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .serializeNulls()
                .create()
            return createWithGsonAndBaseResponse(gson, baseResponseClass)
        }

        fun createWithGson(gson: Gson): ApiConverterFactory =
            ApiConverterFactory(gson, null)

        fun createWithGsonAndBaseResponse(
            gson: Gson,
            baseResponseClass: Class<*>
        ): ApiConverterFactory =
            ApiConverterFactory(gson, baseResponseClass)
    }
}

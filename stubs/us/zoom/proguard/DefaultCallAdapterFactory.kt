package us.zoom.proguard

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import us.zoom.android.network.exception.NetworkExceptionMapper

/**
 * Stand-in for the meeting SDK's default call adapter (not in this tree): a service method that
 * returns NetworkResult<T> runs its call and gets the body as a success, or the mapped network
 * exception as a failure. Other return types are left to the next adapter.
 */
class DefaultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != NetworkResult::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, NetworkResult<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): NetworkResult<Any?> = try {
                val response = call.execute()
                if (response.isSuccessful) NetworkResult.Success(response.body())
                else NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(HttpException(response)))
            } catch (e: Exception) {
                NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(e))
            }
        }
    }
}

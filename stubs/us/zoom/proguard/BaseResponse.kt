package us.zoom.proguard

/** Stand-in for the meeting SDK's server response envelope (not in this tree): success, message, code and data. */
interface BaseResponse<T> {
    fun isSuccess(): Boolean
    fun getMessage(): String?
    fun getCode(): Int
    fun getData(): T?
}

package com.bratemex.aol.extra

/**
 * The platform segment that follows ApiPathKeys.DEVICE in the server's URLs. Callers read it as
 * value, value(), platformValue or toPath(); toString() stays the enum's name.
 */
enum class Platform(val value: String) {
    ANDROID("android");

    val platformValue: String get() = value
    fun value(): String = value
    fun toPath(): String = value
}

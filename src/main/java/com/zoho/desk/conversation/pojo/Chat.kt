/*
 * Carries a record of a nullable Long index plus twelve strings (session, message ids, text, type,
 * direction, status, actor and app ids, meta), which Gson maps from JSON and Android moves across
 * components as a Parcelable. writeToParcel and the parcel constructor handle the index first,
 * then the twelve strings in one fixed order, so the two must change together. clone returns a
 * shallow copy of all thirteen fields.
 */
package com.zoho.desk.conversation.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Chat : Parcelable, Cloneable {

    /**
     * Stays null until set; unlike the String fields it has no empty default, and it goes through
     * the parcel as a boxed value so that null survives the round trip.
     */
    @SerializedName("index")
    var index: Long? = null

    @SerializedName("sessionId")
    var sessionId: String = ""

    @SerializedName("localIndex")
    var localIndex: String = ""

    @SerializedName("messageId")
    var messageId: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("direction")
    var direction: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("typeObject")
    var typeObject: String = ""

    @SerializedName("actorId")
    var actorId: String = ""

    @SerializedName("appId")
    var appId: String = ""

    @SerializedName("meta")
    var meta: String = ""

    /**
     * Shallow copy: the Long and String values are immutable, so changing a field on the copy
     * leaves the original untouched.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Chat {
        return super.clone() as Chat
    }

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // readValue returns what writeValue stored, a Long or null; the safe cast keeps null, and
        // turns any other type into null rather than throwing.
        index = parcel.readValue(Long::class.java.classLoader) as? Long
        // This and each following readString fall back to an empty string on null, matching the
        // non-null defaults.
        sessionId = parcel.readString() ?: ""
        localIndex = parcel.readString() ?: ""
        messageId = parcel.readString() ?: ""
        createdTime = parcel.readString() ?: ""
        message = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        direction = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        typeObject = parcel.readString() ?: ""
        actorId = parcel.readString() ?: ""
        appId = parcel.readString() ?: ""
        meta = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appending the quote chars through toString gives the same text as appending them directly;
     * output looks like Chat{index=5, sessionId='abc', ...}.
     */
    override fun toString(): String {
        return ("Chat{" +
                "index=" + index +
                ", sessionId='" + sessionId + '\''.toString() +
                ", localIndex='" + localIndex + '\''.toString() +
                ", messageId='" + messageId + '\''.toString() +
                ", createdTime='" + createdTime + '\''.toString() +
                ", message='" + message + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", direction='" + direction + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", typeObject='" + typeObject + '\''.toString() +
                ", actorId='" + actorId + '\''.toString() +
                ", appId='" + appId + '\''.toString() +
                ", meta='" + meta + '\''.toString() +
                '}'.toString())
    }

    /**
     * writeValue tags the value with its type, which lets a null index be written and read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(index)
        parcel.writeString(sessionId)
        parcel.writeString(localIndex)
        parcel.writeString(messageId)
        parcel.writeString(createdTime)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeString(direction)
        parcel.writeString(status)
        parcel.writeString(typeObject)
        parcel.writeString(actorId)
        parcel.writeString(appId)
        parcel.writeString(meta)
    }

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }
}

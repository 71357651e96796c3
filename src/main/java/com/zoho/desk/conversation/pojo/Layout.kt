/*
 * Describes one layout element with an id, type, row index, arrangement, content and app id, which
 * Gson maps from JSON and Android passes as a Parcelable. The parcel constructor reads the fields
 * in the order writeToParcel writes them, with rowIndex as an int between strings, and clone makes
 * a shallow copy.
 */
package com.zoho.desk.conversation.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Layout : Parcelable, Cloneable {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("rowIndex")
    var rowIndex: Int = 0

    /**
     * The only nullable field: it starts as an empty string but may hold null, and the parcel
     * round trip keeps null as null.
     */
    @SerializedName("arrangement")
    var arrangement: String? = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("appId")
    var appId: String = ""

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Layout {
        return super.clone() as Layout
    }

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        // Must be read with readInt at this exact position, because writeToParcel writes it with
        // writeInt between type and arrangement.
        rowIndex = parcel.readInt()
        arrangement = parcel.readString()
        content = parcel.readString() ?: ""
        appId = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Layout{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", rowIndex=" + rowIndex +
                ", arrangement='" + arrangement + '\'' +
                ", content='" + content + '\'' +
                ", appId='" + appId + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeInt(rowIndex)
        parcel.writeString(arrangement)
        parcel.writeString(content)
        parcel.writeString(appId)
    }

    companion object CREATOR : Parcelable.Creator<Layout> {
        override fun createFromParcel(parcel: Parcel): Layout {
            return Layout(parcel)
        }

        override fun newArray(size: Int): Array<Layout?> {
            return arrayOfNulls(size)
        }
    }
}

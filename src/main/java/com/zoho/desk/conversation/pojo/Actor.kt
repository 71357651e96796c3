/*
 * Holds six string fields naming a participant (name, id, type, service, photo URL, app id), which
 * Gson fills from JSON through the serialized names and Android passes between components as a
 * Parcelable. The parcel constructor reads the strings in the same order writeToParcel writes
 * them, and clone makes a shallow field copy.
 */
package com.zoho.desk.conversation.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Actor : Parcelable, Cloneable {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("service")
    var service: String = ""

    @SerializedName("photoUrl")
    var photoUrl: String = ""

    @SerializedName("appId")
    var appId: String = ""

    /**
     * Object.clone copies the six String references, so assigning a field on the copy leaves the
     * original unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Actor {
        return super.clone() as Actor
    }

    constructor() : super()

    /**
     * A null read back from the parcel becomes an empty string, so no field is ever null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        service = parcel.readString() ?: ""
        photoUrl = parcel.readString() ?: ""
        appId = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Actor{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", service='" + service + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", appId='" + appId + '\'' +
                '}'
    }

    /**
     * The order here must match the parcel constructor exactly; reordering either side loads
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(service)
        parcel.writeString(photoUrl)
        parcel.writeString(appId)
    }

    companion object CREATOR : Parcelable.Creator<Actor> {
        override fun createFromParcel(parcel: Parcel): Actor {
            return Actor(parcel)
        }

        override fun newArray(size: Int): Array<Actor?> {
            return arrayOfNulls(size)
        }
    }
}

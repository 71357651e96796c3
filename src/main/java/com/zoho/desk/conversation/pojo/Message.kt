/*
 * Bundles a Chat, its Actor, a Layout list and a ChatLayout list into one Parcelable, which the
 * parcel constructor reads back in the order writeToParcel writes them.
 */
package com.zoho.desk.conversation.pojo

import android.os.Parcel
import android.os.Parcelable

class Message : Cloneable, Parcelable {

    var chat: Chat = Chat()

    var chatLayouts: List<ChatLayout>? = listOf()

    var layouts: List<Layout>? = listOf()

    var actor: Actor? = Actor()

    /**
     * The copy shares the same Chat, Actor and list objects with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Message {
        return super.clone() as Message
    }

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel held a null chat, since chat is non-null.
        chat = parcel.readParcelable(Chat::class.java.classLoader)!!
        chatLayouts = parcel.createTypedArrayList(ChatLayout.CREATOR)
        layouts = parcel.createTypedArrayList(Layout.CREATOR)
        actor = parcel.readParcelable(Actor::class.java.classLoader)
    }

    /**
     * Pairs the lists by index and stops at the shorter one: with 3 layouts and 2 chatLayouts,
     * only the first 2 layouts get a pair, and a null list yields no pairs.
     */
    fun combineLayout(): List<Pair<Layout, ChatLayout>>{
        return layouts.orEmpty().zip(chatLayouts.orEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ("Message{" +
                "chat=" + chat +
                ", chatLayouts=" + chatLayouts +
                ", layouts=" + layouts +
                ", actor=" + actor +
                '}'.toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(chat, flags)
        parcel.writeTypedList(chatLayouts)
        parcel.writeTypedList(layouts)
        parcel.writeParcelable(actor, flags)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}

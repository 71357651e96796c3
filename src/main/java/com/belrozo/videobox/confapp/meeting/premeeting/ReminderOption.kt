/*
 * Moves a meeting reminder's options across Parcel boundaries: the meeting number, the audio-off
 * and video-off flags, and an optional extra holding meeting numbers, a password and a join URL.
 * Each writeToParcel writes fields in the same order its CREATOR reads them, so adding or
 * reordering a field means changing both sides together. The outer object writes a 1 or 0 marker
 * before the extra, and the nested writer and CREATOR then continue on the same parcel.
 */
package com.belrozo.videobox.confapp.meeting.premeeting

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * 会议提醒的选项配置
 */
data class ReminderOption(
    val reallyMeetingNumber: Long,
    val isAudioOff: Boolean,
    val isVideoOff: Boolean,
    val optionExtra: RemindeOptionExtra? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reallyMeetingNumber)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isAudioOff) 1 else 0)
        dest.writeInt(if (isVideoOff) 1 else 0)
        // A 0 marker means no extra follows, so the reader sees 0 and builds the option with a
        // null extra without reading anything more.
        if (optionExtra == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        optionExtra.writeToParcel(dest, flags)
    }

    data class RemindeOptionExtra(
        var meetingNumber: Long,
        var originalMeetingNumber: Long,
        var password: String,
        var joinUrl: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reports only whether the password and join URL are empty, not their text; joinUrlIsEmpty
         * prints null when joinUrl is null.
         */
        override fun toString(): String {
            val psdIsEmpty = password.isEmpty()
            val joinUrlIsEmpty = joinUrl?.isEmpty()
            return "meetingNumber: $meetingNumber, " +
                    "originalMeetingNumber: $originalMeetingNumber, " +
                    "psdIsEmpty: $psdIsEmpty, " +
                    "joinUrlIsEmpty: $joinUrlIsEmpty"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(meetingNumber)
            dest.writeLong(originalMeetingNumber)
            // password is non-null by its type, which the reader's !! on the first readString
            // depends on; joinUrl may be written as null and read back as null.
            dest.writeString(password)
            dest.writeString(joinUrl)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<RemindeOptionExtra> = object : Creator<RemindeOptionExtra> {
                override fun createFromParcel(parcel: Parcel): RemindeOptionExtra {
                    return RemindeOptionExtra(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RemindeOptionExtra?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<ReminderOption> = object : Creator<ReminderOption> {
            override fun createFromParcel(parcel: Parcel): ReminderOption {
                // Reads in write order (number, audio flag, video flag), then the marker int
                // decides whether the nested CREATOR reads the remaining fields.
                return ReminderOption(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0)
                        null
                    else
                        RemindeOptionExtra.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ReminderOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}

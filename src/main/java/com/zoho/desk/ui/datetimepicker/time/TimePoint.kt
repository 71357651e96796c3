/*
 * Holds a time of day as hour, minute and second fields, compares and hashes it by total seconds
 * since midnight, and writes it to Android parcels as three ints. The constructors reduce each
 * field modulo its range, add() shifts the time within one day, and matches() compares only down
 * to a chosen unit. Instances are mutable, so a TimePoint kept as a map key or set element must
 * not be changed afterwards through add() or its setters.
 */
package com.zoho.desk.ui.datetimepicker.time

import android.os.Parcel
import android.os.Parcelable


class TimePoint : Parcelable, Comparable<TimePoint> {

    enum class TimeUnit {
        HOUR,
        MINUTE,
        SECOND
    }

    var hours: Int = 0
    var minutes: Int = 0
    var seconds: Int = 0

    // Defaults to 12:00:00
    constructor() : this(12, 0, 0)

    @JvmOverloads
    constructor(hours: Int, minutes: Int, seconds: Int) {
        // Each field is folded separately and any carry is dropped: 25 hours becomes 1, and 75
        // minutes becomes 15 without adding an hour.
        this.hours = hours % 24
        this.minutes = minutes % 60
        this.seconds = seconds % 60
    }

    constructor(time: TimePoint): this(time.hours, time.minutes, time.seconds)

    /**
     * The argument is ignored and the result is 00:00:00; CREATOR uses this before overwriting the
     * fields from the parcel.
     */
    constructor(uselessArgument: Int) {
        this.hours = 0
        this.minutes = 0
        this.seconds = 0
    }

    //25:30 -> 1:30
    fun add(unit: TimeUnit, amount: Int) {
        // The amount is converted to seconds and added to the whole time, wrapped into one day.
        // For example, 23:30:00 plus 2 hours gives 91800 s, which wraps to 5400 s, so
        // hours = 5400 / 3600 % 24 = 1, which is 01:30:00. Fields
        // smaller than the unit keep their value.
        var amount_ = amount
        if (unit == TimeUnit.MINUTE) { amount_ *= 60 }
        else if (unit == TimeUnit.HOUR) { amount_ *= 3600 }
        // Adding 86400 after the first remainder makes a negative sum wrap forward: 00:10:00 minus
        // 20 minutes gives -600, then 85800, which is 23:50:00.
        var totalSeconds = ((this.toSeconds() + amount_) % 86400 + 86400) % 86400
        when(unit) {
            TimeUnit.SECOND -> {
                // totalSeconds % 3600 % 60 equals totalSeconds % 60, the second within the minute.
                this.seconds = totalSeconds % 3600 % 60
                if (this.seconds < 0) {
                    this.seconds += 60
                    this.add(TimeUnit.MINUTE, -1)
                }

                this.minutes = totalSeconds % 3600 / 60
                if (this.minutes < 0) {
                    this.minutes += 60
                    this.add(TimeUnit.HOUR, -1)
                }

                this.hours = totalSeconds / 3600 % 24
                if (this.hours < 0) {
                    this.hours += 24
                }
            }

            TimeUnit.MINUTE -> {
                this.minutes = totalSeconds % 3600 / 60
                if (this.minutes < 0) {
                    this.minutes += 60
                    this.add(TimeUnit.HOUR, -1)
                }

                this.hours = totalSeconds / 3600 % 24
                if (this.hours < 0) {
                    this.hours += 24
                }
            }

            TimeUnit.HOUR -> {
                this.hours = totalSeconds / 3600 % 24
                if (this.hours < 0) {
                    this.hours += 24
                }
            }
        }
    }

    override fun compareTo(other: TimePoint): Int {
        // Negative when this time is earlier, zero when equal, positive when later, so sorting
        // orders times from midnight onward.
        return this.toSeconds() - other.toSeconds()
    }

    /**
     * A null time never matches. With MINUTE, 10:15:05 matches 10:15:59 because seconds are
     * ignored.
     */
    fun matches(time: TimePoint?, smallestUnit: TimeUnit): Boolean {
        if (time == null) {
            return false
        }

        return when (smallestUnit) {
            TimeUnit.SECOND -> {
                time.seconds == this.seconds && time.minutes == this.minutes && time.hours == this.hours
            }
            TimeUnit.MINUTE -> {
                time.minutes == this.minutes && time.hours == this.hours
            }
            TimeUnit.HOUR -> {
                time.hours == this.hours
            }
            else -> {
                true
            }
        }
    }

    fun getValue(type: TimeUnit): Int {
        return when (type) {
            TimeUnit.SECOND -> this.seconds
            TimeUnit.MINUTE -> this.minutes
            TimeUnit.HOUR -> this.hours
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || TimePoint::class.java != other.javaClass) {
            return false
        }
        val time = other as TimePoint
        // Equality uses total seconds, which agrees with hashCode and compareTo; for in-range
        // fields this is the same as comparing all three fields.
        return this.toSeconds() == time.toSeconds()
    }

    override fun hashCode(): Int {
        return this.toSeconds()
    }

    /**
     * Hours 0 to 11 count as AM, so 12:00 counts as PM.
     */
    fun isAm(): Boolean {
        return this.hours < 12
    }

    fun toSeconds(): Int {
        return this.hours * 3600 + this.minutes * 60 + this.seconds
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(hours).append("h ").append(minutes).append("m ")
        return stringBuilder.append(seconds).append('s').toString()
    }

    /**
     * Writes hours, minutes and seconds in that order; createFromParcel reads them back in the
     * same order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.hours)
        out.writeInt(this.minutes)
        out.writeInt(this.seconds)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimePoint> = object : Parcelable.Creator<TimePoint> {

            override fun createFromParcel(source: Parcel): TimePoint {
                // The fields are assigned directly, so the modulo step of the three-value
                // constructor is skipped.
                val p = TimePoint(0)
                p.hours = source.readInt()
                p.minutes = source.readInt()
                p.seconds = source.readInt()
                return p
            }

            override fun newArray(size: Int): Array<TimePoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Opens the Room database for guided conversations once, reuses it, and hands out session
 * repositories over its DAO. The first caller builds the database under a lock on the migration
 * object and stores it in ZDGCDatabase.INSTANCE. Later callers read that instance without locking,
 * but each call still wraps the DAO in a new SessionRepository. The class itself only declares
 * abstract accessors typed with Joda-Time fields, durations and zones, and holds no state of its
 * own.
 */
package com.zoho.answerbot.chat

import android.content.Context
import androidx.room.Room
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.chat.database.ZDGCDatabase
import org.joda.time.DateTimeField
import org.joda.time.DateTimeZone
import org.joda.time.DurationField
import org.joda.time.ReadablePartial

abstract class GuidedChatDatabase {

    companion object {
        /**
         * Opens the guided conversation database once and wraps its session DAO in a repository.
         */
        @JvmStatic
        fun getDatabase(context: Context): SessionRepository {
            // The instance is checked again inside the lock, so two threads that both saw null
            // still build only one database. The application context keeps the database from
            // holding on to an activity.
            return (ZDGCDatabase.INSTANCE ?: synchronized(ZDGCDatabase.MIGRATION_INIT) {
                val instance = ZDGCDatabase.INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ZDGCDatabase::class.java,
                    "guided_conversation.db"
                )
                    .addMigrations(ZDGCDatabase.MIGRATION_1_2) // Add migration
                    .addMigrations(ZDGCDatabase.MIGRATION_2_3)
                    .addMigrations(ZDGCDatabase.MIGRATION_3_4)
                    .build()
                ZDGCDatabase.INSTANCE = instance
                instance
            }).getSessionDao().let { SessionRepository(it) }
        }
    }

    abstract fun months(): DurationField

    abstract fun secondOfDay(): DateTimeField

    abstract fun secondOfMinute(): DateTimeField

    abstract fun seconds(): DurationField

    abstract fun set(partial: ReadablePartial): Long

    abstract fun weekOfWeekyear(): DateTimeField

    abstract fun weeks(): DurationField

    abstract fun weekyear(): DateTimeField

    abstract fun weekyearOfCentury(): DateTimeField

    abstract fun weekyears(): DurationField

    /**
     * Both return this same abstract type rather than a Joda-Time type, so a zone change yields
     * another GuidedChatDatabase.
     */
    abstract fun withUTC(): GuidedChatDatabase

    abstract fun withZone(zone: DateTimeZone): GuidedChatDatabase

    abstract fun year(): DateTimeField

    abstract fun yearOfCentury(): DateTimeField

    abstract fun yearOfEra(): DateTimeField

    abstract fun years(): DurationField

    abstract fun centuries(): DurationField

    abstract fun centuryOfEra(): DateTimeField

    abstract fun clockhourOfDay(): DateTimeField

    abstract fun clockhourOfHalfday(): DateTimeField

    abstract fun dayOfMonth(): DateTimeField

    abstract fun dayOfWeek(): DateTimeField

    abstract fun dayOfYear(): DateTimeField

    abstract fun days(): DurationField

    abstract fun era(): DateTimeField

    abstract fun eras(): DurationField

    /**
     * There are two overloads. One takes a single int, and the other takes year, month, day and
     * milliseconds of the day. Both return a Long millisecond value.
     */
    abstract fun getDateTimeMillis(value: Int): Long

    abstract fun getDateTimeMillis(year: Int, monthOfYear: Int, dayOfMonth: Int, millisOfDay: Int): Long

    abstract fun getZone(): DateTimeZone

    abstract fun halfdayOfDay(): DateTimeField

    abstract fun halfdays(): DurationField

    abstract fun hourOfDay(): DateTimeField

    abstract fun hourOfHalfday(): DateTimeField

    abstract fun hours(): DurationField

    abstract fun millis(): DurationField

    abstract fun millisOfDay(): DateTimeField

    abstract fun millisOfSecond(): DateTimeField

    abstract fun minuteOfDay(): DateTimeField

    abstract fun minuteOfHour(): DateTimeField

    abstract fun minutes(): DurationField

    abstract fun monthOfYear(): DateTimeField
}

package com.zoho.answerbot.chat

import android.content.Context
import androidx.room.Room
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.chat.database.ZDGCDatabase
import org.joda.time.DateTimeField as b_2
import org.joda.time.DateTimeZone as f_2
import org.joda.time.DurationField as h_2
import org.joda.time.ReadablePartial as n_2

abstract class GuidedChatDatabase {

    companion object {
        /**
         * Opens the guided conversation database once and wraps its session DAO in a repository.
         */
        @JvmStatic
        fun getDatabase(context: Context): SessionRepository {
            // An existing INSTANCE is reused. Otherwise the database is built under the
            // MIGRATION_INIT lock.
            return (ZDGCDatabase.INSTANCE ?: synchronized(ZDGCDatabase.MIGRATION_INIT) {
                // The application context is used so the database never holds on to an activity.
                val instance = ZDGCDatabase.INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ZDGCDatabase::class.java,
                    "guided_conversation.db"
                )
                    .addMigrations(ZDGCDatabase.MIGRATION_1_2) // Add migration
                    .addMigrations(ZDGCDatabase.MIGRATION_2_3)
                    .addMigrations(ZDGCDatabase.MIGRATION_3_4)
                    .build() as ZDGCDatabase
                // Stored so that later calls skip the build. Every call still returns a new
                // SessionRepository around the same DAO.
                ZDGCDatabase.INSTANCE = instance
                instance
            }).getSessionDao().let { SessionRepository(it) }
        }
    }

    abstract fun months(): h_2

    abstract fun secondOfDay(): b_2

    abstract fun secondOfMinute(): b_2

    abstract fun seconds(): h_2

    abstract fun set(partial: n_2): Long

    abstract fun weekOfWeekyear(): b_2

    abstract fun weeks(): h_2

    abstract fun weekyear(): b_2

    abstract fun weekyearOfCentury(): b_2

    abstract fun weekyears(): h_2

    abstract fun withUTC(): GuidedChatDatabase

    abstract fun withZone(zone: f_2): GuidedChatDatabase

    abstract fun year(): b_2

    abstract fun yearOfCentury(): b_2

    abstract fun yearOfEra(): b_2

    abstract fun years(): h_2

    abstract fun centuries(): h_2

    abstract fun centuryOfEra(): b_2

    abstract fun clockhourOfDay(): b_2

    abstract fun clockhourOfHalfday(): b_2

    abstract fun dayOfMonth(): b_2

    abstract fun dayOfWeek(): b_2

    abstract fun dayOfYear(): b_2

    abstract fun days(): h_2

    abstract fun era(): b_2

    abstract fun eras(): h_2

    abstract fun getDateTimeMillis(value: Int): Long

    abstract fun getDateTimeMillis(year: Int, monthOfYear: Int, dayOfMonth: Int, millisOfDay: Int): Long

    abstract fun getZone(): f_2

    abstract fun halfdayOfDay(): b_2

    abstract fun halfdays(): h_2

    abstract fun hourOfDay(): b_2

    abstract fun hourOfHalfday(): b_2

    abstract fun hours(): h_2

    abstract fun millis(): h_2

    abstract fun millisOfDay(): b_2

    abstract fun millisOfSecond(): b_2

    abstract fun minuteOfDay(): b_2

    abstract fun minuteOfHour(): b_2

    abstract fun minutes(): h_2

    abstract fun monthOfYear(): b_2
}

package com.zoho.desk.asap.asap_tickets.localdata

import android.content.Context
import androidx.room.Room

/** Stand-in for the tickets module's database holder (missing from the tree): one database a process. */
internal object DeskTicketsDatabaseFactory {
    @Volatile
    private var instance: DeskTicketsDatabase? = null

    @JvmStatic
    fun getInstance(context: Context): DeskTicketsDatabase =
        instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DeskTicketsDatabase::class.java, "deskTickets.db")
                .allowMainThreadQueries().build().also { instance = it }
        }

    @JvmStatic
    fun create(context: Context): DeskTicketsDatabase = getInstance(context)
}

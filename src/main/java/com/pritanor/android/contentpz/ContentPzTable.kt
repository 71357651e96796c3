/*
 * Stores content personalization rules in the SQLite table contentPz and reads back the ones that
 * are live now. Writes go through upsertCampaign, which treats campaign_id plus widget_name as the
 * identity of a row. It inserts unknown pairs, rewrites a pair whose modified_date changed, and
 * leaves the rest alone. The three readers filter on the date window and the regular campaign
 * type, sort by priority, and pass each row to mapCursorToRule, which can drop test campaigns not
 * aimed at this device. createTable and onUpgrade manage the schema, while deleteOtherCampaigns
 * and clearTable remove rows.
 */
package com.pritanor.android.contentpz

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.pritanor.android.Smartech
import com.pritanor.android.cache.ContentPzResponseParser
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model.ContentPzRule
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONObject

/**
 * All access goes through dbWrapper. When its database is null, query returns a null cursor, so
 * readers return empty results and the existence checks return false instead of throwing.
 */
internal class ContentPzTable(private val dbWrapper: DatabaseWrapper) : BaseDbTable(dbWrapper) {

    private val TAG = ContentPzTable::class.java.simpleName
    /**
     * These names are shared by the schema in getCreateTableStatement, the ContentValues in
     * upsertCampaign and the cursor lookups in mapCursorToRule. Renaming one changes the stored
     * layout, and onUpgrade only rebuilds the table for old versions 9 and below.
     */
    private val idColumn = "id"
    private val campaignIdColumn = "campaign_id"
    private val campaignNameColumn = "campaign_name"
    private val campaignTypeColumn = "campaign_type"
    private val widgetIdColumn = "widget_id"
    private val widgetNameColumn = "widget_name"
    private val payloadColumn = "payload"
    private val priorityColumn = "priority"
    private val fromDateColumn = "from_date"
    private val toDateColumn = "to_date"
    private val modifiedDateColumn = "modified_date"
    private val isTestColumn = "is_test"


    /**
     * Reports whether any row already has this rule's campaign id and widget name. The schema has
     * no unique constraint on that pair, so this check is what keeps upsertCampaign from inserting
     * duplicates.
     */
    private fun isCampaignStored(data: ContentPzRule): Boolean {
        var cursor: Cursor? = null
        try {
            val selection = " $campaignIdColumn = ? AND $widgetNameColumn = ? "
            val selectionArgs = arrayOf(data.ruleId.toString(), data.widgetName)
            cursor = dbWrapper.database?.query(
                "contentPz",
                null,
                selection,
                selectionArgs,
                null,
                null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                return true
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * True only when a row for the same campaign id and widget name exists and its stored
     * modified_date differs from the incoming one. This is the signal upsertCampaign uses to
     * rewrite a stored row.
     */
    private fun isCampaignModified(data: ContentPzRule): Boolean {
        var result = false

        // Without an incoming modifiedDate there is nothing to compare, so a stored rule is never
        // updated from such data.
        val modifiedDate = data.modifiedDate ?: return false  // Return false if modifiedDate is null

        // The dates are compared as text. For example, a stored "10" against an incoming "11"
        // counts as modified, and equal strings do not.
        val selection = " $campaignIdColumn = ? AND $widgetNameColumn = ? AND $modifiedDateColumn != ? "
        val selectionArgs = arrayOf(data.ruleId.toString(), data.widgetName, modifiedDate)
        var cursor: Cursor? = null

        try {
            cursor = dbWrapper.database?.query(
                "contentPz",
                null,
                selection,
                selectionArgs,
                null,
                null,
                null
            )

            if (cursor != null && cursor.moveToFirst()) {
                result = true
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * getCreateTableStatement returns null when the database is missing or compiling fails, and
     * then nothing runs. use closes the compiled statement after it executes.
     */
    override fun createTable() {
        SMTLogger.internal(TAG, "ContentPz - createTable method executed")
        try {
            getCreateTableStatement()?.use { it.execute() }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            e.printStackTrace()
        }
    }

    /**
     * Schemas from version 9 or earlier are dropped and rebuilt, which discards every stored rule.
     * Later versions keep the table as it is.
     */
    override fun onUpgrade(oldVersion: Int, newVersion: Int) {
        super.onUpgrade(oldVersion, newVersion)
        SMTLogger.internal(TAG, "ContentPz - upgradeTable method executed")
        try {
            if (oldVersion <= 9) {
                dropTable()
                createTable()
                return
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            e.printStackTrace()
        }
    }

    /**
     * The argument is spliced into the SQL as is, after NOT IN. It must therefore already be a
     * parenthesised list such as "(3, 7)", which keeps only campaigns 3 and 7.
     */
    fun deleteOtherCampaigns(campaignIds: String) {
        SMTLogger.i(TAG, "ContentPz - deleteOtherContentPz method executed campaignId: $campaignIds")
        try {
            if (campaignIds.isNotEmpty()) {
                val count = dbWrapper.delete(contentPzTable, "$campaignIdColumn NOT IN $campaignIds", null)
                SMTLogger.i(TAG, "ContentPz - deleteOtherContentPz for campaignId: $campaignIds result is $count")
            } else {
                // An empty list means no campaign should remain, so every row is deleted.
                val count = dbWrapper.delete(contentPzTable, null, null)
                SMTLogger.i(TAG, "ContentPz - Deleted table when campaignId are null and result is $count")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Returns the live regular campaigns for one widget, best first. Rows that mapCursorToRule
     * rejects are left out, and any error yields the rules gathered so far.
     */
    fun getCampaignsByWidgetName(widgetName: String): List<ContentPzRule> {
        val tag = TAG
        val logMessage = "ContentPz - getCampaignsByWidgetName executed for widgetName: $widgetName"
        SMTLogger.internal(tag, logMessage)

        val matchingRules = mutableListOf<ContentPzRule>()
        var cursor: Cursor? = null
        val currentTimeMillis = System.currentTimeMillis() // Get current time

        try {
            // from_date and to_date were declared LONG, which SQLite gives numeric affinity, so
            // the bound millisecond strings compare as numbers. With now = 1000, a row from 500 to
            // 2000 matches, and one ending at 999 does not.
            val selection =
                "$widgetNameColumn = ? AND $fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?"
            val selectionArgs =
                arrayOf(
                    widgetName,
                    currentTimeMillis.toString(),
                    currentTimeMillis.toString(),
                    campaignTypeRegular
                )
            // A lower priority number comes first. Ties go to the newer modified_date, then the
            // higher campaign id, so priorities 1, 1, 2 with dates "b", "a" list as the 1/"b" row,
            // then the 1/"a" row, then the priority 2 row.
            val orderBy = "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"

            cursor = dbWrapper.database?.query(
                contentPzTable,
                null,
                selection,
                selectionArgs,
                null,
                null,
                orderBy
            )

            if (cursor?.moveToFirst() == true) {
                SMTLogger.internal(
                    TAG,
                    "ContentPz - Found matching widgets for name: $widgetName. Processing results."
                )
                // moveToFirst already placed the cursor on a row, so the loop reads before
                // advancing.
                do {
                    mapCursorToRule(cursor)?.let { rule ->
                        matchingRules.add(rule)
                    }
                } while (cursor.moveToNext())
            } else if (cursor != null) {
                SMTLogger.internal(TAG, "ContentPz - No widgets found for name: $widgetName.")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(
                TAG,
                "ContentPz - Error fetching campaigns by widget name: ${e.message}"
            ) // Log the error message
        } finally {
            cursor?.close()
        }

        SMTLogger.internal(
            TAG,
            "ContentPz - getCampaignsByWidgetName returning ${matchingRules.size} campaigns."
        )
        return matchingRules
    }

    /**
     * upsertCampaign catches its own errors, so one bad rule does not stop the rest. The outer
     * catch only covers the loop itself.
     */
    fun insertCampaigns(contentPzRules: ArrayList<ContentPzRule>) {
        SMTLogger.internal(TAG, "ContentPz - insertData method executed")
        try {
            for (contentPzRule in contentPzRules) {
                upsertCampaign(contentPzRule)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    //Handles Insert & Update
    fun upsertCampaign(data: ContentPzRule) {
        // Skips, inserts or updates one rule, depending on isCampaignStored and
        // isCampaignModified. Failures are logged and never thrown.
        try {
            // The literal text "null" is rejected too, so a widget name that arrived as that
            // string is never stored.
            if (data.widgetName.isNullOrEmpty() || data.widgetName == "null") {
                SMTLogger.internal(TAG, "ContentPz - Widget name is null or empty. Skipping insertion.")
                return
            }
            // The same full set of values serves both the insert and the update. An update
            // therefore overwrites every column, including payload and dates.
            val values = ContentValues().apply {
                put(campaignIdColumn, data.ruleId)
                put(campaignNameColumn, data.campaignName)
                put(campaignTypeColumn, data.campaignType)
                put(payloadColumn, data.payload)
                put(widgetIdColumn, data.widgetId)
                put(widgetNameColumn, data.widgetName)
                put(priorityColumn, data.priority)
                put(fromDateColumn, data.fromDate)
                put(toDateColumn, data.toDate)
                put(modifiedDateColumn, data.modifiedDate)
                put(isTestColumn, data.isTest)
            }

            // Order matters. The modified check only runs for stored pairs, so a new pair is
            // inserted even when its modifiedDate is null.
            if (!isCampaignStored(data)) {
                val insertResult = dbWrapper.insert("contentPz", null, values)
                SMTLogger.i(TAG, "ContentPz: Inserted CampaignId: ${data.ruleId} & row ID: $insertResult")
                // The code treats -1 as a failed insert.
                if (insertResult == -1L) {
                    SMTLogger.e(TAG, "ContentPz - Campaign insertion failed")
                    return
                }
            } else if (isCampaignModified(data)) {
                // The update targets every row with this campaign id and widget name, matching the
                // pair used by both checks.
                SMTLogger.d(TAG, "ContentPz - Campaign modified for CampaignId: ${data.ruleId}")
                val updateResult = dbWrapper.update(
                    "contentPz",
                    values,
                    "$campaignIdColumn = ? AND $widgetNameColumn = ?",
                    arrayOf(data.ruleId.toString(), data.widgetName)
                )
                SMTLogger.i(
                    TAG,
                    "ContentPz - Campaign modified result fot CampaignId: ${data.ruleId} is $updateResult"
                )
                // A count of zero means no row matched, for example if it was deleted between the
                // check and the update.
                if (updateResult == 0) {
                    SMTLogger.e(TAG, "ContentPz - None of the Campaign got updated")
                }
            } else {
                SMTLogger.d(
                    TAG,
                    "ContentPz - Modified date is not change. CampaignId: ${data.ruleId} not modified"
                )
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }

    }

    /**
     * Only onUpgrade uses this, right before createTable recreates the table.
     */
    private fun dropTable() {
        try {
            dbWrapper.database?.compileStatement("DROP TABLE IF EXISTS $contentPzTable")?.use { it.execute() }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Same window, type filter and ordering as getCampaignsByWidgetName, but across all widgets.
     */
    fun getAllCampaigns(): List<ContentPzRule> {
        SMTLogger.internal(TAG, "ContentPz - getAllCampaigns method executed")
        val matchingRules = mutableListOf<ContentPzRule>()
        var cursor: Cursor? = null
        val currentTimeMillis = System.currentTimeMillis() // Get current time
        SMTLogger.d(TAG, "ContentPz - Current time for query: $currentTimeMillis") // Log current time

        try {
            // Select based on date range and campaign type only
            val selection =
                "$fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?"
            val selectionArgs = arrayOf(
                currentTimeMillis.toString(),  // Current time must be >= fromDate
                currentTimeMillis.toString(),  // Current time must be <= toDate
                campaignTypeRegular            // Campaign type must be regular
            )
            val orderBy = "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"

            cursor = dbWrapper.database?.query(
                contentPzTable,
                null,              // Select all columns
                selection,         // WHERE clause without widget name
                selectionArgs,     // Args for WHERE clause
                null,
                null,
                orderBy
            )

            if (cursor?.moveToFirst() == true) {
                SMTLogger.internal(TAG, "ContentPz - Found campaigns. Processing results.")
                do {
                    mapCursorToRule(cursor)?.let { rule ->
                        matchingRules.add(rule)
                    }
                } while (cursor.moveToNext())

            } else if (cursor != null) {
                SMTLogger.internal(TAG, "ContentPz - No campaigns found in the table.")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG, "ContentPz - Error fetching all campaigns: ${e.message}")
        } finally {
            cursor?.close()
        }

        SMTLogger.internal(
            TAG,
            "ContentPz - getAllCampaigns returning ${matchingRules.size} campaigns."
        )
        return matchingRules
    }

    /**
     * Batch form of getCampaignsByWidgetName. Rows from all the given widgets come back in one
     * list, sorted together by priority rather than grouped by widget.
     */
    fun getCampaignsByWidgetNames(names: Array<String>): List<ContentPzRule> {
        SMTLogger.internal(TAG, "ContentPz - getMultipleCampaignByWidgetNames executed for widgetNames: ${names.joinToString()}")

        val matchingRules = mutableListOf<ContentPzRule>()

        // Returning early avoids building an SQL IN clause with no placeholders.
        if (names.isEmpty()) {
            SMTLogger.internal(TAG, "ContentPz - No widget names provided. Returning empty list.")
            return matchingRules
        }

        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // One "?" per name, joined by commas. For ["a", "b"] this gives "?, ?".
            val placeholders = names.joinToString { "?" }
            val selection =
                "$widgetNameColumn IN ($placeholders)  AND $fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?"

            // Argument order must follow the selection. The names come first for the IN list, then
            // now twice and the type, so ["a", "b"] binds as a, b, now, now, regular.
            val selectionArgs = names.toMutableList().apply {
                add(currentTimeMillis.toString())
                add(currentTimeMillis.toString())
                add(campaignTypeRegular)
            }.toTypedArray()

            val orderBy = "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"

            cursor = dbWrapper.database?.query(
                contentPzTable,
                null,
                selection,
                selectionArgs,
                null,
                null,
                orderBy
            )

            if (cursor?.moveToFirst() == true) {
                SMTLogger.internal(TAG, "ContentPz - Found matching campaigns for names: ${names.joinToString()}. Mapping data.")
                do {
                    mapCursorToRule(cursor)?.let { matchingRules.add(it) }
                } while (cursor.moveToNext())
            } else if (cursor != null) {
                SMTLogger.internal(TAG, "ContentPz - No campaigns found for names: ${names.joinToString()}.")
            }

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG, "ContentPz - Error fetching multiple campaigns by widget names: ${e.message}")
        } finally {
            cursor?.close()
        }

        SMTLogger.internal(TAG, "ContentPz - getMultipleCampaignByWidgetNames returning ${matchingRules.size} campaign(s).")

        return matchingRules
    }

    /**
     * Builds a rule from the current row. A missing column falls back to 0, "" or false. Returns
     * null only when a test campaign is excluded for this device.
     */
    private fun mapCursorToRule(cursor: Cursor): ContentPzRule? {
        val contentPzRule = ContentPzRule()

        val idIndex = cursor.getColumnIndex(campaignIdColumn)
        val nameIndex = cursor.getColumnIndex(campaignNameColumn)
        val typeIndex = cursor.getColumnIndex(campaignTypeColumn)
        val widgetIdIndex = cursor.getColumnIndex(widgetIdColumn)
        val widgetNameIndex = cursor.getColumnIndex(widgetNameColumn)
        val payloadIndex = cursor.getColumnIndex(payloadColumn)
        val fromDateIndex = cursor.getColumnIndex(fromDateColumn)
        val toDateIndex = cursor.getColumnIndex(toDateColumn)
        val modifiedDateIndex = cursor.getColumnIndex(modifiedDateColumn)
        val isTestColumnIndex = cursor.getColumnIndex(isTestColumn)
        val priorityIndex = cursor.getColumnIndex(priorityColumn)

        // is_test is stored as 0 or 1, so only 1 counts as a test campaign.
        contentPzRule.isTest = if (isTestColumnIndex != -1) (cursor.getInt(isTestColumnIndex) == 1) else false
        // The payload is read before the other fields because the test check below needs it.
        contentPzRule.payload = if (payloadIndex != -1) cursor.getString(payloadIndex) else ""
        // A test campaign is hidden only when this is a test device, the payload's whomTo.guid
        // list is non-empty, and the device id is not in it. A non-test device, a missing or empty
        // list, or any error during the check keeps the rule.
        if (contentPzRule.isTest) {
            SMTLogger.internal(TAG, "ContentPz - mapCursorToContentPzRule - Campaign is marked as test.")
            runCatching {
                val isThisTestDevice = SMTCommonUtility.isThisTestDevice(dbWrapper.context)
                if (isThisTestDevice) {
                    val deviceUniqueId = Smartech.getInstance(dbWrapper.context).getDeviceUniqueId()
                    val whomToObj = contentPzRule.payload?.let { JSONObject(it).optJSONObject("whomTo") }
                    val guidArray = whomToObj?.optJSONArray("guid")

                    if (guidArray != null && guidArray.length() > 0) {
                        if (!SMTCommonUtility.checkGuidPresentInTestList(deviceUniqueId, guidArray)) {
                            SMTLogger.internal(TAG, "ContentPz - mapCursorToContentPzRule - GUID not found in test GUID list.")
                            return null
                        }
                    }
                }
            }.onFailure {
                // Parsing or lookup errors are only logged, and the rule is still returned.
                SMTLogger.printStackTrace(it)
            }
        }

        // campaign_id is mapped back into ruleId, the field upsertCampaign writes it from.
        contentPzRule.ruleId = if (idIndex != -1) cursor.getInt(idIndex) else 0
        contentPzRule.campaignName = if (nameIndex != -1) cursor.getString(nameIndex) else ""
        contentPzRule.campaignType = if (typeIndex != -1) cursor.getString(typeIndex) else ""
        contentPzRule.widgetId = if (widgetIdIndex != -1) cursor.getInt(widgetIdIndex) else 0
        contentPzRule.widgetName =
            if (widgetNameIndex != -1) cursor.getString(widgetNameIndex) else ""
        contentPzRule.fromDate = if (fromDateIndex != -1) cursor.getString(fromDateIndex) else ""
        contentPzRule.toDate = if (toDateIndex != -1) cursor.getString(toDateIndex) else ""
        contentPzRule.modifiedDate = if (modifiedDateIndex != -1) cursor.getString(modifiedDateIndex) else ""
        contentPzRule.priority = if (priorityIndex != -1) cursor.getInt(priorityIndex) else 0
        // The payload is parsed into the rule last, after the column values are set.
        ContentPzResponseParser().populateRule(contentPzRule.payload, contentPzRule)
        return contentPzRule
    }

    /**
     * Returns the compiled CREATE statement, or null when there is no database or compiling fails.
     * The caller owns the statement and must close it.
     */
    private fun getCreateTableStatement(): SQLiteStatement? {
        SMTLogger.internal(TAG, "ContentPz - getContentPzRuleCreateStatement method executed")
        try {
            dbWrapper.database?.apply {
                // IF NOT EXISTS makes repeated createTable calls harmless. The autoincrement id is
                // the only key, and campaign_id plus widget_name is not declared unique.
                val db = "CREATE TABLE IF NOT EXISTS $contentPzTable " +
                        "( $idColumn INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$campaignIdColumn INTEGER, " +
                        "$campaignNameColumn TEXT NOT NULL, " +
                        "$campaignTypeColumn TEXT NOT NULL, " +
                        "$widgetIdColumn TEXT, " +
                        "$widgetNameColumn TEXT NOT NULL, " +
                        "$payloadColumn TEXT NOT NULL, " +
                        "$priorityColumn INTEGER, " +
                        "$fromDateColumn LONG," +
                        "$toDateColumn LONG," +
                        "$modifiedDateColumn TEXT , " +
                        "$isTestColumn BOOLEAN DEFAULT 0 " +
                        " " +
                        ") "
                return compileStatement(db)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Lists the distinct widget names of regular campaigns, with no date filter. The HashSet
     * removes repeats, so the array order is not defined.
     */
    fun getAllWidgetNames(): Array<String> {
        SMTLogger.internal(TAG, "ContentPz - getAllWidgetNames executed")
        val widgetNames = HashSet<String>() // Use HashSet to ensure uniqueness
        var cursor: Cursor? = null
        try {
            cursor = dbWrapper.database?.query(
                contentPzTable,
                arrayOf(widgetNameColumn),
                "$campaignTypeColumn = ?",
                arrayOf(campaignTypeRegular),
                null,
                null,
                null
            )
            // use closes the cursor here, so no finally block is needed.
            cursor?.use {
                val nameIndex = it.getColumnIndex(widgetNameColumn)
                if (nameIndex != -1) {
                    // A fresh cursor sits before the first row, so moveToNext alone visits every
                    // row.
                    while (it.moveToNext()) {
                        widgetNames.add(it.getString(nameIndex))
                    }
                } else {
                    SMTLogger.e(TAG, "ContentPz - KEY_WIDGET_NAME column not found in cursor.")
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        SMTLogger.internal(TAG, "ContentPz - All widget names ${widgetNames.toTypedArray().contentToString()}")
        return widgetNames.toTypedArray()
    }

    /**
     * Removes every row but keeps the table, unlike dropTable.
     */
    fun clearTable() {
        try {
            dbWrapper.delete(contentPzTable, null, null)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * campaignTypeRegular is the only campaign type any reader returns.
     */
    companion object {
        private const val contentPzTable = "contentPz"
        private const val campaignTypeRegular = "regular"
    }
}

/*
 * Reads a license's rights JSON into optional print and copy counts and optional start and end
 * dates, using JsonOptionalReader for each field. Each date string is parsed with DateParser only
 * when one is returned. Equality, hash code and text form use the json object passed in.
 */
package license.model

import org.json.JSONObject
import extensions.DateParser
import extensions.JsonOptionalReader
import java.util.Date

/**
 * Rights of a license: print and copy limits and an optional start and end date.
 */
class Rights(json:JSONObject) {
    val json : JSONObject = json

    val printsAllowed: Int?
    val copiesAllowed: Int?
    val start : Date?
    val end : Date?

    init {
        // The fields are read from a copy rebuilt from json's text, not from json itself.
        var j=JSONObject(json.toString())
        printsAllowed=JsonOptionalReader.readInt(j,"print",true)
        copiesAllowed=JsonOptionalReader.readInt(j,"copy",true)
        start=JsonOptionalReader.readString(j,"start",true)?.let { DateParser.parse(it) }
        end=JsonOptionalReader.readString(j,"end",true)?.let { DateParser.parse(it) }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rights) return false

        if (this.json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    override fun toString(): String {
        return "Rights(json=" + json + ")"
    }


}

/*
 * A function object whose kind picks one of two jobs. Kind 0 forwards each value to the fragment's
 * onEvent. Any other kind parses a JSONObject into a Link, using the target as a String-to-String
 * function that rewrites the href. Nested alternate and children arrays are mapped by new mappers
 * of kind 1 carrying the same function, so every link in the tree has its href rewritten the same
 * way.
 */
package us.zoom.zphone.zpbx.ui.history

import collections.Defaults
import collections.IterableExtensions
import json.JsonOptionalReader
import org.json.JSONObject
import org.readium.r2.shared.publication.Link
import properties.LinkProperties
import us.zoom.proguard.Event
import kotlin.jvm.functions.Function1

class JsonLinkMapper(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The target must be a PhonePBXHistoryNewFragment and the value an Event;
                // otherwise the casts throw ClassCastException.
                return (this.target as PhonePBXHistoryNewFragment).onEvent(value as Event)
            }

            else -> {
                val function = this.target as Function1<String, String>
                // A value that is not a JSONObject becomes null here, which leads to the null
                // result below.
                val `obj` = value as? JSONObject
                val optString = `obj`?.let { JsonOptionalReader.readString(`obj`, "href", false) }
                // A Link is built only when the object has an href; otherwise the mapper returns
                // null.
                if (`obj` != null && optString != null) {
                    val href = function.invoke(optString)
                    // When the properties object is missing, an empty map is used. Nested links
                    // recurse through this same method, so a deep alternate or children tree is
                    // parsed depth-first.
                    return Link(
                        href,
                        JsonOptionalReader.readString(`obj`, "type", false),
                        `obj`.optBoolean("templated", false),
                        JsonOptionalReader.readString(`obj`, "title", false),
                        IterableExtensions.toSet(JsonOptionalReader.readStringList(`obj`, "rel", false)),
                        LinkProperties(
                            `obj`.optJSONObject("properties")?.let { JsonOptionalReader.toMap(it) }
                                ?: Defaults.EMPTY_MAP
                        ),
                        JsonOptionalReader.readInt("height", `obj`, 6),
                        JsonOptionalReader.readInt("width", `obj`, 6),
                        JsonOptionalReader.readDouble("bitrate", `obj`, 6),
                        JsonOptionalReader.readDouble("duration", `obj`, 6),
                        JsonOptionalReader.readStringList(`obj`, "language", false),
                        JsonOptionalReader.mapObjects(
                            `obj`.optJSONArray("alternate"),
                            JsonLinkMapper(function, 1)
                        ),
                        JsonOptionalReader.mapObjects(
                            `obj`.optJSONArray("children"),
                            JsonLinkMapper(function, 1)
                        )
                    )
                }
                return null
            }
        }
    }
}

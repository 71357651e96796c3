// Stand-in for the e-book toolkit's JSON-writable type (not served by the registry), which the
// archive entry's properties implement: an object that writes itself as a JSON object.
package serialization

import org.json.JSONObject

interface JsonSerializable {
    fun toJSON(): JSONObject
}

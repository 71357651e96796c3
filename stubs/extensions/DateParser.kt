package extensions

import java.time.OffsetDateTime
import java.util.Date

// Stand-in for the e-book toolkit's date reader (not served by the registry), which the licence
// model reads its start and end with: an ISO 8601 date and time with its offset, null where the
// text is not one.
object DateParser {
    fun parse(text: String): Date? = runCatching { Date.from(OffsetDateTime.parse(text).toInstant()) }.getOrNull()
}

/*
 * Declares a source loader type and a default fallback that always fails.
 */
package app.stream

import app.functions.ReadOutcome

interface Resolver {

    fun interface Loader {
        suspend fun load(source: Source): ReadOutcome<Source>
    }

    suspend fun fallback(source : Source): ReadOutcome<Source> = ReadOutcome.Failure("")

}

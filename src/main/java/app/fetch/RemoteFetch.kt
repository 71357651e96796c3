/*
 * Picks a shared folder name for a publication set and fetches JSON or a resource through a
 * per-path source. resolveFileName derives one folder value per publication and yields a name only
 * when all of them agree. Both fetch functions open a source via sourceFor, unwrap its Result with
 * getOrThrow, and close the source on success and failure alike.
 */
package app.fetch

import c10.t_2
import org.json.JSONObject
import java.io.File
import resource.FetchedResource
import app.stream.PublicationParams

suspend fun PublicationParams.resolveFileName(): String? {
        val first = publications().firstOrNull() ?: return null
        val folder = publications().map {
            t_2.d0(t_2.N("/", it.p), "/")
        }.distinct()
        // Differing folder values across publications leave no single name, so null is returned.
        if (folder.size != 1) {
            return null
        }
        val folderName = File(folder.first())
        val firstHrefWithoutFolder = t_2.N("/", first.p)
        // A folder name equal to the first href's own derived value also yields null.
        if (folderName.name == firstHrefWithoutFolder) {
            return null
        }
        return folderName.name
}

suspend fun PublicationParams.fetchJson(relativePath: String): JSONObject? {
    val source = sourceFor(relativePath)
    val json = try {
        source.fetchJson().getOrThrow()
    } catch (e: Throwable) {
        // A failure while closing is attached to the original error.
        try {
            source.close()
        } catch (closeError: Throwable) {
            e.addSuppressed(closeError)
        }
        throw e
    }
    // On the success path a failure from close propagates and the fetched value is lost.
    source.close()
    return json
}

suspend fun PublicationParams.fetchResource(relativePath: String): FetchedResource {
    val source = sourceFor(relativePath)
    val resource = try {
        source.fetchResource().getOrThrow()
    } catch (e: Throwable) {
        // A failure while closing is attached to the original error.
        try {
            source.close()
        } catch (closeError: Throwable) {
            e.addSuppressed(closeError)
        }
        throw e
    }
    source.close()
    return resource
}

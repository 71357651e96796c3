package app.document.continuations

import com.zoho.desk.asap.repositorys.c_2

/**
 * Lambda fetcher.
 */
class FetchLambda(
    val repository: c_2,
) {
    /**
     * Invocation.
     */
    suspend operator fun invoke(): Any? = repository.a.invoke()
}

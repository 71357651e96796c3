// Stand-in for the e-book toolkit's stream source (its streamer is absent from the tree): the readers
// whose suspended states the continuation classes beside it hold, each handed its state as they call
// it. Written from those callers as an interface: nothing here implements it (the absent streamer
// would) and nothing creates the continuations.
package app.document.continuations

interface StreamSource {
    suspend fun readKey(key: String?, state: KeyContinuation): Any?
    suspend fun readName(name: String?, state: NameContinuation): Any?
    suspend fun readNames(names: Array<String>?, state: NamesContinuation): Any?
    suspend fun readFlag(flag: Boolean?, state: FlagContinuation): Any?
    suspend fun readRange(range: LongRange?, state: RangeContinuation): Any?
    suspend fun readRepository(state: RepositoryContinuation): Any?
    suspend fun readSource(state: SourceContinuation): Any?
    suspend fun resolveSource(state: ResolveSourceContinuation): Any?
    suspend fun selectSource(state: SelectSourceContinuation): Any?
}

package us.zoom.proguard

/**
 * The unite page's web client as the reuse wrapper names it (not in this tree under this name): the
 * logic's web client, a `HybridWebClient`.
 */
typealias UniteWebClient = HybridWebClient

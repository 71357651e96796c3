// Stand-in for the Readium toolkit's Publication (not served by the registry): the opened book that
// PublicationHolder holds; the reader here opens its EPUBs through ReaderLauncher, so no member is called.
package org.readium.r2.shared.publication

class Publication

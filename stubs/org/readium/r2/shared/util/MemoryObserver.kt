// Stand-in for the Readium toolkit's MemoryObserver (not served by the registry): what is told when
// the system runs low on memory; app.scope.ScopedRunner extends it and no member is called.
package org.readium.r2.shared.util

interface MemoryObserver

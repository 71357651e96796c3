// Stand-in for the Readium toolkit's Language (not served by the registry):
// a language that read-aloud voice settings are keyed by.
package org.readium.r2.shared.util

class Language

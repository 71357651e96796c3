// Stand-in for the Readium toolkit's Language (not served by the registry; `h40.g_2` in the tree):
// a language that read-aloud voice settings are keyed by.
package org.readium.r2.shared.util

class Language

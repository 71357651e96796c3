// Stand-in for the Readium toolkit's Android TTS engine (not served by the registry): only its
// voice's id, which the read-aloud voice settings keep per language; Id holds the id's text.
package org.readium.r2.navigator.media3.tts.android

class AndroidTtsEngine {

    class Voice {

        data class Id(val value: String)
    }
}

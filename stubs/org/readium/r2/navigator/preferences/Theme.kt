// Stand-in for the Readium toolkit's reader Theme (not served by the registry): the three themes a
// reader offers, each with the colour of its text and of its page; its serializer keeps a theme as
// its name.
package org.readium.r2.navigator.preferences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class Theme(val contentColor: Int, val backgroundColor: Int) {
    LIGHT(0xFF121212.toInt(), 0xFFFFFFFF.toInt()),
    DARK(0xFFFEFEFE.toInt(), 0xFF000000.toInt()),
    SEPIA(0xFF121212.toInt(), 0xFFFAF4E8.toInt());

    companion object {
        fun serializer(): KSerializer<Theme> = object : KSerializer<Theme> {
            override val descriptor = PrimitiveSerialDescriptor(Theme::class.java.name, PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, value: Theme) = encoder.encodeString(value.name)

            override fun deserialize(decoder: Decoder) = valueOf(decoder.decodeString())
        }
    }
}

// Stand-in for the Readium toolkit's TextAlign preference (not served by the registry): the ways a
// reader aligns its text; its serializer keeps an alignment as its name.
package org.readium.r2.navigator.preferences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class TextAlign {
    CENTER, JUSTIFY, START, END, LEFT, RIGHT;

    companion object {
        fun serializer(): KSerializer<TextAlign> = object : KSerializer<TextAlign> {
            override val descriptor = PrimitiveSerialDescriptor(TextAlign::class.java.name, PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, value: TextAlign) = encoder.encodeString(value.name)

            override fun deserialize(decoder: Decoder) = valueOf(decoder.decodeString())
        }
    }
}

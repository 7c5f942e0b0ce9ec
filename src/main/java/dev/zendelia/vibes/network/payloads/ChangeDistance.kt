/*
 * A payload that tells clients the new distance for the sound tied to a uuid, written as the uuid
 * followed by a float.
 */
package dev.zendelia.vibes.network.payloads

import dev.zendelia.vibes.Vibes

import io.netty.buffer.ByteBuf

import java.util.UUID

import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9135
import net.minecraft.class_9139

data class ChangeDistance(
    val uuid: UUID,
    val distance: Float,
) : class_8710 {
    companion object {
        val ID = class_8710.class_9154<ChangeDistance>(Vibes.id("change-distance"))
        val PACKET_CODEC: class_9139<ByteBuf, ChangeDistance> =
            object : class_9139<ByteBuf, ChangeDistance> {
                // Reads fields in the same order encode writes them: uuid first, then the float.
                // Reordering either side would misread the buffer.
                override fun decode(buf: ByteBuf): ChangeDistance {
                    return ChangeDistance(
                        class_4844.field_48453.decode(buf),
                        class_9135.field_48552.decode(buf),
                    )
                }

                // Writes exactly the two fields decode expects, with no length or version prefix.
                override fun encode(
                    buf: ByteBuf,
                    value: ChangeDistance,
                ) {
                    class_4844.field_48453.encode(buf, value.uuid)
                    class_9135.field_48552.encode(buf, value.distance)
                }
            }
    }

    override fun method_56479() = ID
}

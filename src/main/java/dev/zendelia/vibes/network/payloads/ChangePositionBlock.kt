/*
 * A payload that moves the sound tied to a uuid to a block position. Vibe sends it when a playing
 * stack enters a jukebox.
 */
package dev.zendelia.vibes.network.payloads

import dev.zendelia.vibes.Vibes

import io.netty.buffer.ByteBuf

import java.util.UUID

import net.minecraft.class_2338
import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9139

data class ChangePositionBlock(
    val uuid: UUID,
    val blockPos: class_2338,
) : class_8710 {
    companion object {
        val ID = class_8710.class_9154<ChangePositionBlock>(Vibes.id("change-position-block"))
        val PACKET_CODEC: class_9139<ByteBuf, ChangePositionBlock> =
            object : class_9139<ByteBuf, ChangePositionBlock> {
                // Decoding must mirror encode's order, uuid then position. A mismatch would read
                // position bytes as part of the uuid.
                override fun decode(buf: ByteBuf): ChangePositionBlock {
                    return ChangePositionBlock(
                        class_4844.field_48453.decode(buf),
                        class_2338.field_48404.decode(buf),
                    )
                }

                // Writes the uuid, then the position, through their own codecs, so the byte size
                // depends on those codecs.
                override fun encode(
                    buf: ByteBuf,
                    value: ChangePositionBlock,
                ) {
                    class_4844.field_48453.encode(buf, value.uuid)
                    class_2338.field_48404.encode(buf, value.blockPos)
                }
            }
    }

    override fun method_56479() = ID
}

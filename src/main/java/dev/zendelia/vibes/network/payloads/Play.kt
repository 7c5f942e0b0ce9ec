/*
 * Wraps uuid, player and a class_2960 sound as a class_8710 value, with a type id built from
 * Vibes.id("play") and a class_9139 codec. The codec writes the two UUIDs and then the sound into
 * a ByteBuf, and decode reads them back in that order.
 */
package dev.zendelia.vibes.network.payloads

import dev.zendelia.vibes.Vibes
import io.netty.buffer.ByteBuf
import java.util.UUID
import net.minecraft.class_2960
import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9139

data class Play(val uuid: UUID, val player: UUID, val sound: class_2960) : class_8710 {
  override fun method_56479(): class_8710.class_9154<Play> = ID

  companion object {
    val ID = class_8710.class_9154<Play>(Vibes.id("play"))

    val PACKET_CODEC =
        object : class_9139<ByteBuf, Play> {
          // The arguments must follow encode's order; uuid and player share one codec and would
          // swap without error.
          override fun decode(buf: ByteBuf): Play =
              Play(
                  class_4844.field_48453.decode(buf),
                  class_4844.field_48453.decode(buf),
                  class_2960.field_48267.decode(buf),
              )

          override fun encode(buf: ByteBuf, value: Play) {
            class_4844.field_48453.encode(buf, value.uuid)
            class_4844.field_48453.encode(buf, value.player)
            class_2960.field_48267.encode(buf, value.sound)
          }
        }
  }
}

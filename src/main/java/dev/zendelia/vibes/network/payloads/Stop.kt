/*
 * Wraps a single UUID as a class_8710 value, with a type id built from Vibes.id("stop") and a
 * codec that writes and reads just that UUID.
 */
package dev.zendelia.vibes.network.payloads

import dev.zendelia.vibes.Vibes
import io.netty.buffer.ByteBuf
import java.util.UUID
import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9139

data class Stop(val uuid: UUID) : class_8710 {
  override fun method_56479(): class_8710.class_9154<Stop> = ID

  companion object {
    val ID = class_8710.class_9154<Stop>(Vibes.id("stop"))

    val PACKET_CODEC =
        object : class_9139<ByteBuf, Stop> {
          override fun decode(buf: ByteBuf): Stop = Stop(class_4844.field_48453.decode(buf))

          // The whole payload is this one UUID, so decode needs no field order.
          override fun encode(buf: ByteBuf, value: Stop) = class_4844.field_48453.encode(buf, value.uuid)
        }
  }
}

/*
 * Checks that each of the five payload codecs reads back a payload equal to the one it wrote and
 * consumes exactly the bytes it wrote.
 */
package dev.zendelia.vibes

import dev.zendelia.vibes.network.payloads.ChangeDistance
import dev.zendelia.vibes.network.payloads.ChangePositionBlock
import dev.zendelia.vibes.network.payloads.ChangePositionEntity
import dev.zendelia.vibes.network.payloads.Play
import dev.zendelia.vibes.network.payloads.Stop
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import java.util.UUID
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_9139
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PayloadsTest {
  private fun <T> assertRoundTrip(codec: class_9139<ByteBuf, T>, payload: T) {
    val buf = Unpooled.buffer()
    codec.encode(buf, payload)
    assertEquals(payload, codec.decode(buf))
    // Zero bytes left means decode read everything encode wrote, so a field that is written but
    // never read fails here.
    assertEquals(0, buf.readableBytes())
  }

  @Test
  fun `each payload comes back equal through its codec`() {
    // One uuid is shared as the Vibe's uuid; the others are fresh, so a codec that swaps two uuid
    // fields decodes an unequal payload.
    val uuid = UUID.randomUUID()
    assertRoundTrip(Play.PACKET_CODEC, Play(uuid, UUID.randomUUID(), class_2960("minecraft", "music_disc.cat")))
    assertRoundTrip(Stop.PACKET_CODEC, Stop(uuid))
    // A negative y checks that signed coordinates come back intact.
    assertRoundTrip(ChangePositionBlock.PACKET_CODEC, ChangePositionBlock(uuid, class_2338(1, -60, 3)))
    assertRoundTrip(ChangePositionEntity.PACKET_CODEC, ChangePositionEntity(uuid, UUID.randomUUID()))
    assertRoundTrip(ChangeDistance.PACKET_CODEC, ChangeDistance(uuid, 64f))
  }
}

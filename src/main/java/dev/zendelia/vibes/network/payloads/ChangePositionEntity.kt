/*
 * Wraps two UUIDs, uuid and entityUUID, as a class_8710 value whose companion holds its type id
 * and a class_9139 codec. The codec writes both UUIDs into a Netty ByteBuf and reads them back in
 * the same order.
 */
package dev.zendelia.vibes.network.payloads

import dev.zendelia.vibes.Vibes
import io.netty.buffer.ByteBuf
import java.util.UUID
import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9139

data class ChangePositionEntity(val uuid: UUID, val entityUUID: UUID) : class_8710 {
  /**
   * Returns the one companion ID, so each instance reports the same type id.
   */
  override fun method_56479(): class_8710.class_9154<ChangePositionEntity> = ID

  companion object {
    val ID = class_8710.class_9154<ChangePositionEntity>(Vibes.id("change-position-entity"))

    val PACKET_CODEC =
        object : class_9139<ByteBuf, ChangePositionEntity> {
          // Both fields use one codec, so reading them out of encode order would swap them
          // silently.
          override fun decode(buf: ByteBuf): ChangePositionEntity =
              ChangePositionEntity(class_4844.field_48453.decode(buf), class_4844.field_48453.decode(buf))

          override fun encode(buf: ByteBuf, value: ChangePositionEntity) {
            class_4844.field_48453.encode(buf, value.uuid)
            class_4844.field_48453.encode(buf, value.entityUUID)
          }
        }
  }
}

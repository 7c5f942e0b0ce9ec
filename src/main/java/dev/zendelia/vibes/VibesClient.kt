/*
 * Keeps one playing sound per Vibe on the client, keyed by the Vibe's uuid, and changes it as
 * server payloads arrive. Play creates the entry and Stop ends it. The position and distance
 * payloads only change an entry that already exists, so a payload for an unknown uuid does
 * nothing.
 */
package dev.zendelia.vibes

import dev.zendelia.vibes.network.payloads.ChangeDistance
import dev.zendelia.vibes.network.payloads.ChangePositionBlock
import dev.zendelia.vibes.network.payloads.ChangePositionEntity
import dev.zendelia.vibes.network.payloads.Play
import dev.zendelia.vibes.network.payloads.Stop
import dev.zendelia.vibes.sound.BlockPositionProvider
import dev.zendelia.vibes.sound.EntityPositionProvider
import dev.zendelia.vibes.sound.VibeInstance
import java.util.UUID
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_3414

object VibesClient : ClientModInitializer {
  // Each Vibe's playing sound, under the Vibe's uuid.
  private val playing = HashMap<UUID, VibeInstance>()

  override fun onInitializeClient() {
    ClientPlayNetworking.registerGlobalReceiver(Play.ID) { payload, context ->
      val client = context.client()
      // A Play arriving with no client world, or naming a player who is not in it, is dropped
      // without a sound.
      val player = client.field_1687?.method_18470(payload.player) ?: return@registerGlobalReceiver
      val sound = VibeInstance(EntityPositionProvider(player), class_3414.method_47908(payload.sound))
      // put returns the sound the uuid held before, and that old sound is stopped, so a second
      // Play for the same Vibe never leaves two sounds running.
      playing.put(payload.uuid, sound)?.let(client.method_1483()::method_4870)
      client.method_1483().method_4873(sound)
    }
    ClientPlayNetworking.registerGlobalReceiver(Stop.ID) { payload, context ->
      playing.remove(payload.uuid)?.let(context.client().method_1483()::method_4870)
    }
    ClientPlayNetworking.registerGlobalReceiver(ChangePositionBlock.ID) { payload, _ ->
      playing[payload.uuid]?.position = BlockPositionProvider(payload.blockPos)
    }
    ClientPlayNetworking.registerGlobalReceiver(ChangePositionEntity.ID) { payload, context ->
      val entity = context.client().field_1687?.method_18112()?.find { it.method_5667() == payload.entityUUID }
      if (entity != null) playing[payload.uuid]?.position = EntityPositionProvider(entity)
    }
    ClientPlayNetworking.registerGlobalReceiver(ChangeDistance.ID) { payload, _ ->
      playing[payload.uuid]?.setDistance(payload.distance)
    }
  }
}

/*
 * Sets the mod up at start: it puts the Vibe item into the item registry and its uuid and disc
 * data components into the component registry, then calls initNetwork. Last, it has the server
 * pass each Play and Stop payload that a client sends on to the world of the sending player, so
 * the server itself keeps no playing state.
 */
package dev.zendelia.vibes

import dev.zendelia.vibes.item.Vibe
import dev.zendelia.vibes.network.initNetwork
import dev.zendelia.vibes.network.payloads.Play
import dev.zendelia.vibes.network.payloads.Stop
import dev.zendelia.vibes.network.sendAll
import dev.zendelia.vibes.util.DataComponents
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

object Vibes : ModInitializer {
  /**
   * Builds an identifier in the vibes namespace; the tests compare registered ids against it, so
   * changing the namespace changes every id the mod registers.
   */
  fun id(path: String) = class_2960("vibes", path)

  override fun onInitialize() {
    class_2378.method_10230(class_7923.field_41178, Vibe.id, Vibe)
    class_2378.method_10230(class_7923.field_49658, id("uuid"), DataComponents.UUID)
    class_2378.method_10230(class_7923.field_49658, id("disc"), DataComponents.DISC)
    initNetwork()

    // Clients send Play and Stop; every player in the sender's world hears of them.
    ServerPlayNetworking.registerGlobalReceiver(Play.ID) { payload, context -> context.player().method_37908().sendAll(payload) }
    ServerPlayNetworking.registerGlobalReceiver(Stop.ID) { payload, context -> context.player().method_37908().sendAll(payload) }
  }
}

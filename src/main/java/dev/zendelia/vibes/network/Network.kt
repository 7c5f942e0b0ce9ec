/*
 * Registers the mod's payload types and gives worlds a broadcast helper. Play and Stop are
 * registered both client-to-server and server-to-client. The distance and position payloads are
 * registered only server-to-client, which matches sendAll being their only sender here.
 */
package dev.zendelia.vibes.network

import dev.zendelia.vibes.network.payloads.ChangeDistance
import dev.zendelia.vibes.network.payloads.ChangePositionBlock
import dev.zendelia.vibes.network.payloads.ChangePositionEntity
import dev.zendelia.vibes.network.payloads.Play
import dev.zendelia.vibes.network.payloads.Stop

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_1937
import net.minecraft.class_3218
import net.minecraft.class_8710

fun initNetwork() {
    PayloadTypeRegistry.playC2S().register(Play.ID, Play.PACKET_CODEC)
    PayloadTypeRegistry.playS2C().register(Play.ID, Play.PACKET_CODEC)
    PayloadTypeRegistry.playC2S().register(Stop.ID, Stop.PACKET_CODEC)
    PayloadTypeRegistry.playS2C().register(Stop.ID, Stop.PACKET_CODEC)

    PayloadTypeRegistry.playS2C().register(ChangeDistance.ID, ChangeDistance.PACKET_CODEC)
    PayloadTypeRegistry.playS2C().register(ChangePositionBlock.ID, ChangePositionBlock.PACKET_CODEC)
    PayloadTypeRegistry.playS2C().register(ChangePositionEntity.ID, ChangePositionEntity.PACKET_CODEC)
}

/**
 * Sends to every player in this server world. On any other world it returns without sending, which
 * makes it safe to call from shared code.
 */
fun class_1937.sendAll(payload: class_8710) {
    if (this !is class_3218) return

    this.method_18456().forEach { ServerPlayNetworking.send(it, payload) }
}

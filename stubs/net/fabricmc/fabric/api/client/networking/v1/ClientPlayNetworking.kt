// Stand-in for Fabric API: one server and one client in one process.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_310
import net.minecraft.class_8710

object ClientPlayNetworking {
  fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
  fun interface Context { fun client(): class_310 }

  private val receivers = HashMap<class_8710.class_9154<*>, PlayPayloadHandler<class_8710>>()

  /**
   * A repeated id replaces the handler here; Fabric API keeps the first one and returns false.
   */
  fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) {
    receivers[id] = handler as PlayPayloadHandler<class_8710>
  }

  fun send(payload: class_8710) {
    val received = PayloadTypeRegistry.playC2S().transfer(payload)
    ServerPlayNetworking.receive(class_310.method_1551().connection!!, received)
  }

  fun receive(payload: class_8710) = receivers[payload.method_56479()]?.receive(payload) { class_310.method_1551() }
}

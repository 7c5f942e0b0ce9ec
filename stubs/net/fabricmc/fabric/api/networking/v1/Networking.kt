// Stand-in for Fabric API: one server and one client in one process.
package net.fabricmc.fabric.api.networking.v1

import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_310
import net.minecraft.class_3222
import net.minecraft.class_8710
import net.minecraft.class_9139

class PayloadTypeRegistry private constructor() {
  private val codecs = HashMap<class_8710.class_9154<*>, class_9139<ByteBuf, class_8710>>()

  fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<ByteBuf, T>) {
    codecs[id] = codec as class_9139<ByteBuf, class_8710>
  }

  // What the other side gets: the payload encoded into a buffer and decoded back.
  fun transfer(payload: class_8710): class_8710 {
    val codec = codecs[payload.method_56479()] ?: throw IllegalArgumentException("${payload.method_56479()} is not registered")
    val buf = Unpooled.buffer()
    codec.encode(buf, payload)
    return codec.decode(buf)
  }

  companion object {
    private val c2s = PayloadTypeRegistry()
    private val s2c = PayloadTypeRegistry()

    fun playC2S() = c2s
    fun playS2C() = s2c
  }
}

object ServerPlayNetworking {
  fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
  fun interface Context { fun player(): class_3222 }

  private val receivers = HashMap<class_8710.class_9154<*>, PlayPayloadHandler<class_8710>>()

  /**
   * A repeated id replaces the handler here; Fabric API keeps the first one and returns false.
   */
  fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) {
    receivers[id] = handler as PlayPayloadHandler<class_8710>
  }

  fun send(player: class_3222, payload: class_8710) {
    val received = PayloadTypeRegistry.playS2C().transfer(payload)
    if (class_310.method_1551().connection === player) ClientPlayNetworking.receive(received)
  }

  fun receive(player: class_3222, payload: class_8710) = receivers[payload.method_56479()]?.receive(payload) { player }
}

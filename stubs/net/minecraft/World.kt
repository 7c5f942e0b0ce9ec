// Stand-in for Minecraft 1.20.6, not the game.
package net.minecraft

import com.mojang.serialization.Codec
import io.netty.buffer.ByteBuf
import java.util.UUID

open class class_1937(val field_9236: Boolean) {
  private val states = HashMap<class_2338, class_2680>()
  private val blockEntities = HashMap<class_2338, class_2586>()
  val entities = ArrayList<class_1297>()

  /**
   * A position never set throws NoSuchElementException here; Minecraft's world gives an air state
   * instead.
   */
  fun method_8320(pos: class_2338) = states.getValue(pos)
  fun method_8321(pos: class_2338) = blockEntities[pos]
  fun method_18470(uuid: UUID) = entities.firstOrNull { it.method_5667() == uuid } as? class_1657

  // Nothing listens for game events.
  fun method_43276(event: class_5712, pos: class_2338, emitter: class_5712.class_7397) {}

  fun method_8501(pos: class_2338, state: class_2680): Boolean {
    states[pos] = state
    // The jukebox brings its block entity along.
    if (state.method_27852(class_2246.field_10223)) blockEntities.getOrPut(pos) { class_2619(pos, state).also { it.world = this } }
    // True even when the state is unchanged; Minecraft's world returns false then.
    return true
  }
}

class class_3218 : class_1937(false) {
  fun method_18456() = entities.filterIsInstance<class_3222>()
}

class class_638 : class_1937(true) {
  fun method_18112(): Iterable<class_1297> = entities
}

// Entity: made in its world.
open class class_1297(private val world: class_1937, private val uuid: UUID) {
  var x = 0.0
  var y = 0.0
  var z = 0.0

  init {
    // Joining the world on construction is this stub's own; in Minecraft an entity is added by a
    // separate spawn call.
    world.entities += this
  }

  fun method_5667() = uuid
  fun method_37908() = world
  fun method_23317() = x
  fun method_23318() = y
  fun method_23321() = z
}

open class class_1657(world: class_1937, uuid: UUID) : class_1297(world, uuid)

class class_3222(world: class_3218, uuid: UUID) : class_1657(world, uuid)

class class_746(world: class_638, uuid: UUID) : class_1657(world, uuid)

data class class_2338(private val x: Int, private val y: Int, private val z: Int) {
  fun method_10263() = x
  fun method_10264() = y
  fun method_10260() = z

  companion object {
    val field_48404 = object : class_9139<ByteBuf, class_2338> {
      // Three ints here; Minecraft packs the position into one long.
      override fun decode(buf: ByteBuf) = class_2338(buf.readInt(), buf.readInt(), buf.readInt())
      override fun encode(buf: ByteBuf, value: class_2338) {
        buf.writeInt(value.x).writeInt(value.y).writeInt(value.z)
      }
    }
  }
}

open class class_2248(private val defaults: Map<class_2769<*>, Any> = emptyMap()) {
  fun method_9564() = class_2680(this, defaults)
}

class class_2387 : class_2248(mapOf(field_11180 to false)) {
  companion object {
    val field_11180 = class_2746()
  }
}

object class_2246 {
  val field_10223: class_2248 = class_2387()
}

open class class_2769<T>

class class_2746 : class_2769<Boolean>()

class class_2680(private val block: class_2248, private val values: Map<class_2769<*>, Any>) {
  fun method_27852(block: class_2248) = this.block === block
  fun <T> method_11654(property: class_2769<T>) = values.getValue(property) as T
  fun <T : Any> method_11657(property: class_2769<T>, value: T) = class_2680(block, values + (property to value))
}

open class class_2586(val pos: class_2338) {
  var world: class_1937? = null
}

class class_2619(pos: class_2338, state: class_2680) : class_2586(pos) {
  private var stack = class_1799.field_8037

  fun method_54079() = stack
  fun method_54077(stack: class_1799) {
    this.stack = stack
    val world = world ?: return
    world.method_8501(pos, world.method_8320(pos).method_11657(class_2387.field_11180, !stack.method_7960()))
  }
}

class class_5712 {
  class class_7397 {
    companion object {
      fun method_43286(entity: class_1297?, state: class_2680?) = class_7397()
    }
  }

  companion object {
    val field_28733 = class_5712()
  }
}

/**
 * No character check here; Minecraft's identifier throws on a namespace or path with characters it
 * does not allow.
 */
data class class_2960(val namespace: String, val path: String) {
  override fun toString() = "$namespace:$path"

  companion object {
    val field_48267 = object : class_9139<ByteBuf, class_2960> {
      override fun decode(buf: ByteBuf): class_2960 {
        val (namespace, path) = buf.readCharSequence(buf.readInt(), Charsets.UTF_8).split(':', limit = 2)
        return class_2960(namespace, path)
      }
      override fun encode(buf: ByteBuf, value: class_2960) {
        val bytes = value.toString().toByteArray()
        buf.writeInt(bytes.size).writeBytes(bytes)
      }
    }
  }
}

class class_2378<T> {
  private val entries = LinkedHashMap<class_2960, T>()

  fun method_10221(value: T) = entries.entries.firstOrNull { it.value === value }?.key

  companion object {
    /**
     * A repeated id overwrites silently here; Minecraft's registries reject a duplicate id.
     */
    fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T): T = value.also { registry.entries[id] = it }
  }
}

object class_7923 {
  val field_41178 = class_2378<class_1792>()
  val field_49658 = class_2378<class_9331<*>>()
}

interface class_9139<in B, V> {
  fun decode(buf: B): V
  fun encode(buf: B, value: V)
}

abstract class class_9129 : ByteBuf()

object class_9135 {
  val field_48552 = object : class_9139<ByteBuf, Float> {
    override fun decode(buf: ByteBuf) = buf.readFloat()
    override fun encode(buf: ByteBuf, value: Float) {
      buf.writeFloat(value)
    }
  }
}

object class_4844 {
  val field_40825 = object : Codec<UUID> {}
  val field_48453 = object : class_9139<ByteBuf, UUID> {
    override fun decode(buf: ByteBuf) = UUID(buf.readLong(), buf.readLong())
    override fun encode(buf: ByteBuf, value: UUID) {
      buf.writeLong(value.mostSignificantBits).writeLong(value.leastSignificantBits)
    }
  }
}

interface class_8710 {
  fun method_56479(): class_9154<out class_8710>

  data class class_9154<T : class_8710>(val id: class_2960)
}

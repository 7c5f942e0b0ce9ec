// Stand-in for Minecraft 1.20.6, not the game.
package net.minecraft

import com.mojang.serialization.Codec

interface class_1935 {
  fun method_8389(): class_1792
}

open class class_1792(settings: class_1793) : class_1935 {
  class class_1793 {
    /**
     * Rarity and max count are dropped here, and the item ignores its settings; Minecraft's item
     * keeps both.
     */
    fun method_7894(rarity: class_1814) = this
    fun method_7889(maxCount: Int) = this
  }

  interface class_9635

  override fun method_8389() = this
  open fun method_7851(stack: class_1799, context: class_9635, tooltip: MutableList<class_2561>, type: class_1836) {}
  open fun method_31565(stack: class_1799, slot: class_1735, clickType: class_5536, player: class_1657) = false
  open fun method_7884(context: class_1838) = class_1269.field_5811
  fun method_7876() = "item." + class_7923.field_41178.method_10221(this).toString().replace(':', '.')
}

// MusicDiscItem: its own tooltip line is "<translation key>.desc".
class class_1813(private val sound: class_3414, settings: class_1793) : class_1792(settings) {
  fun method_8009() = sound

  override fun method_7851(stack: class_1799, context: class_9635, tooltip: MutableList<class_2561>, type: class_1836) {
    tooltip.add(class_2561.method_43471(method_7876() + ".desc"))
  }
}

object class_1802 {
  val field_8162 = class_1792(class_1792.class_1793())
}

class class_1799(item: class_1935, private var count: Int) {
  private val item = item.method_8389()
  private val components = HashMap<class_9331<*>, Any>()

  fun method_7960() = item === class_1802.field_8162 || count <= 0
  fun method_7909() = if (method_7960()) class_1802.field_8162 else item
  fun method_7934(amount: Int) {
    count -= amount
  }
  fun method_7972() = class_1799(item, count).also { it.components.putAll(components) }
  fun <T> method_57824(type: class_9331<T>) = components[type] as T?
  fun method_57826(type: class_9331<*>) = type in components
  fun <T : Any> method_57379(type: class_9331<T>, value: T) = components.put(type, value) as T?
  fun <T> method_57381(type: class_9331<T>) = components.remove(type) as T?

  companion object {
    val field_8037 = class_1799(class_1802.field_8162, 0)
    val field_24671 = object : Codec<class_1799> {}

    // Nothing sends item stacks here.
    val field_48349 = object : class_9139<class_9129, class_1799> {
      // Any stack sent through this codec throws here, while Minecraft's stack codec writes the
      // stack.
      override fun decode(buf: class_9129): class_1799 = throw UnsupportedOperationException()
      override fun encode(buf: class_9129, value: class_1799) = throw UnsupportedOperationException()
    }
  }
}

// Nothing saves or sends components here.
class class_9331<T> {
  class class_9332<T> {
    fun method_57881(codec: Codec<T>) = this
    fun method_57882(packetCodec: class_9139<class_9129, T>) = this
    fun method_57880() = class_9331<T>()
  }

  companion object {
    fun <T> method_57873() = class_9332<T>()
  }
}

object class_9334 {
  val field_49622 = class_9331<class_9288>()
}

class class_9288(private val stacks: List<class_1799>) {
  fun method_57489() = stacks.stream()
}

// Slot: in no inventory.
class class_1735(private var stack: class_1799) {
  fun method_7677() = stack
  fun method_53512(stack: class_1799) {
    this.stack = stack
  }
  /**
   * Empty here; in Minecraft this tells the slot's inventory that it changed.
   */
  fun method_7668() {}
}

class class_1838(private val world: class_1937, private val player: class_1657?, private val pos: class_2338, private val stack: class_1799) {
  fun method_8045() = world
  fun method_8036() = player
  fun method_8037() = pos
  fun method_8041() = stack
}

interface class_1836

enum class class_1814 { field_8903 }

enum class class_5536 { field_27013, field_27014 }

enum class class_1269 {
  field_5811, field_5812, field_21466;

  companion object {
    fun method_29236(swingHand: Boolean) = if (swingHand) field_5812 else field_21466
  }
}

interface class_2561 {
  companion object {
    fun method_43471(key: String) = class_5250(key)
  }
}

data class class_5250(val key: String, var formatting: class_124? = null) : class_2561 {
  fun method_27692(formatting: class_124) = apply { this.formatting = formatting }
}

enum class class_124 { field_1063 }

// Stand-in for Minecraft 1.20.6, not the game.
package net.minecraft

import java.util.Random

data class class_3414(private val id: class_2960) {
  fun method_14833() = id

  companion object {
    fun method_47908(id: class_2960) = class_3414(id)
  }
}

enum class class_3419 { field_15247 }

interface class_1113 {
  companion object {
    fun method_43221() = Random()
  }
}

interface class_1117 : class_1113 {
  fun method_16896()
}

// Position and volume are set by subclasses, as in the game.
abstract class class_1102(event: class_3414, category: class_3419, random: Random) : class_1113 {
  val id = event.method_14833()
  var field_5439 = 0.0
    protected set
  var field_5450 = 0.0
    protected set
  var field_5449 = 0.0
    protected set
  var field_5442 = 1f
    protected set
}

abstract class class_1101(event: class_3414, category: class_3419, random: Random) :
  class_1102(event, category, random), class_1117

class class_1144 {
  val playing = ArrayList<class_1113>()

  fun method_4873(sound: class_1113) {
    playing += sound
  }
  fun method_4870(sound: class_1113) {
    playing -= sound
  }

  // What the game does every client tick.
  fun tick() {
    playing.filterIsInstance<class_1117>().forEach { it.method_16896() }
  }
}

class class_310 {
  var field_1687: class_638? = null

  // The server's player of this client.
  var connection: class_3222? = null
  private val soundManager = class_1144()

  fun method_1483() = soundManager

  // Joins a world with no sound left from before.
  fun join(world: class_638, connection: class_3222) {
    field_1687 = world
    this.connection = connection
    soundManager.playing.clear()
  }

  companion object {
    private val instance = class_310()

    fun method_1551() = instance
  }
}

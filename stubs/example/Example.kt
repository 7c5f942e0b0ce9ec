// Stand-in host, not the game: starts the mod as Fabric Loader does and plays a Vibe.
package example

import dev.zendelia.vibes.item.Vibe
import java.util.UUID
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.minecraft.*

// The Kotlin objects that fabric.mod.json names as entrypoints of that kind.
private fun entrypoints(kind: String): Sequence<Any> {
  val json = Thread.currentThread().contextClassLoader.getResource("fabric.mod.json")!!.readText()
  val list = Regex("\"$kind\":\\s*\\[(.*?)]").find(json)!!.groupValues[1]
  return Regex("\"value\":\\s*\"([^\"]+)\"").findAll(list).map { Class.forName(it.groupValues[1]).getField("INSTANCE").get(null) }
}

fun startMod() {
  entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
  entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
}

// One player in a server and a client world, and a jukebox.
class Game {
  val server = class_3218()
  val serverPlayer = class_3222(server, UUID.randomUUID())
  val client = class_638()
  val player = class_746(client, serverPlayer.method_5667())
  val jukebox = class_2338(0, 64, 0)

  init {
    server.method_8501(jukebox, class_2246.field_10223.method_9564())
    class_310.method_1551().join(client, serverPlayer)
  }

  // What plays after a client tick.
  fun sounds() = class_310.method_1551().method_1483().run {
    tick()
    playing.map { it as class_1102 }
  }
}

// A music disc playing the sound [id], an item of the same id.
fun disc(id: String): class_1799 {
  val (namespace, path) = id.split(':')
  val sound = class_2960(namespace, path)
  return class_1799(class_2378.method_10230(class_7923.field_41178, sound, class_1813(class_3414.method_47908(sound), class_1792.class_1793())), 1)
}

fun main(args: Array<String>) {
  startMod()
  val game = Game()
  fun report(step: String) {
    println(step)
    for (it in game.sounds()) println("  ${it.id} at ${it.field_5439}, ${it.field_5450}, ${it.field_5449}, heard to ${it.field_5442 * 16} blocks")
  }
  val vibe = class_1799(Vibe, 1)
  report("The player holds a Vibe")
  Vibe.method_31565(vibe, class_1735(disc(args.getOrElse(0) { "minecraft:music_disc.cat" })), class_5536.field_27014, game.player)
  report("The Vibe took a disc")
  game.player.x = 10.0
  report("The player moved")
  Vibe.method_7884(class_1838(game.server, game.serverPlayer, game.jukebox, vibe))
  report("The Vibe went into the jukebox")
}

/*
 * Drives the Vibe end to end through the example Game, which joins one client to one server in
 * this process. Each check reads what the client's sound manager holds after a tick, so it tests
 * the path from click to payload to the client's playing map.
 */
package dev.zendelia.vibes

import dev.zendelia.vibes.item.Vibe
import dev.zendelia.vibes.network.payloads.ChangePositionEntity
import dev.zendelia.vibes.network.sendAll
import dev.zendelia.vibes.util.uuid
import example.Game
import example.disc
import java.util.UUID
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ClientTest {
  init {
    // This init comes before the fields, so the mod is registered before Game and the Vibe stack
    // below are built.
    modStarted.value
  }

  private val game = Game()
  private val vibe = class_1799(Vibe, 1)

  private fun click(stack: class_1799) = Vibe.method_31565(vibe, class_1735(stack), class_5536.field_27014, game.player)

  /**
   * Coordinates in x, y, z order, so the expected lists below read as x, y, z.
   */
  private fun where(sound: class_1102) = listOf(sound.field_5439, sound.field_5450, sound.field_5449)

  @Test
  fun `the client plays the stored disc at its player until it is taken out`() {
    click(disc("minecraft:music_disc.cat"))
    assertEquals(class_2960("minecraft", "music_disc.cat"), game.sounds().single().id)
    game.player.x = 10.0
    // sounds() ticks before it reads, so by then the sound has followed the player to x = 10.
    assertEquals(listOf(10.0, 0.0, 0.0), where(game.sounds().single()))
    click(disc("minecraft:music_disc.blocks"))
    assertEquals(class_2960("minecraft", "music_disc.blocks"), game.sounds().single().id)
    // An empty stack takes the disc out, and that must remove the only sound.
    click(class_1799.field_8037)
    assertEquals(listOf<class_1102>(), game.sounds())
  }

  @Test
  fun `the server moves the sound into a jukebox, then onto an entity`() {
    click(disc("minecraft:music_disc.cat"))
    Vibe.method_7884(class_1838(game.server, game.serverPlayer, game.jukebox, vibe))
    val sound = game.sounds().single()
    assertEquals(listOf(0.5, 64.5, 0.5), where(sound))
    // field_5442 times 16 must give 64 after the jukebox move, so field_5442 is 4 here.
    assertEquals(64f, sound.field_5442 * 16)
    // Made in the client world because the client handler looks the entity up there by uuid.
    val entity = class_1297(game.client, UUID.randomUUID()).apply { z = 3.0 }
    game.server.sendAll(ChangePositionEntity(vibe.uuid, entity.method_5667()))
    assertEquals(listOf(0.0, 0.0, 3.0), where(game.sounds().single()))
  }
}

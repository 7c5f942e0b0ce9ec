/*
 * Tests the Vibe item against stub server objects only, with no client: its registration, the disc
 * swap on a click in a slot, its tooltip, handing a playing Vibe to a jukebox and finding playing
 * Vibes inside a container.
 */
package dev.zendelia.vibes

import dev.zendelia.vibes.item.Vibe
import dev.zendelia.vibes.util.DataComponents
import dev.zendelia.vibes.util.disc
import dev.zendelia.vibes.util.isPlaying
import dev.zendelia.vibes.util.uuid
import dev.zendelia.vibes.util.vibesIn
import example.disc
import java.util.UUID
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class VibeTest {
  init {
    // Reading the lazy runs the mod's entrypoints before the world and player below are made;
    // whichever test class reads it first starts the mod.
    modStarted.value
  }

  private val world = class_3218()
  private val player = class_3222(world, UUID.randomUUID())
  private val cat = disc("minecraft:music_disc.cat")
  /**
   * place() and use() both act at this one position, so every jukebox test uses the same block.
   */
  private val pos = class_2338(0, 64, 0)

  /**
   * field_27014 is the click type that swaps discs; field_27013 must leave both sides alone.
   */
  private fun click(vibe: class_1799, slot: class_1735, type: class_5536 = class_5536.field_27014) =
    Vibe.method_31565(vibe, slot, type, player)

  /**
   * A Vibe that already holds the cat disc, set through the disc property without a click.
   */
  private fun playing() = class_1799(Vibe, 1).apply { disc = cat }

  private fun use(vibe: class_1799) = Vibe.method_7884(class_1838(world, player, pos, vibe))

  private fun place(block: class_2248) = world.method_8501(pos, block.method_9564())

  @Test
  fun `the mod registers the Vibe and its data components`() {
    assertEquals(Vibes.id("vibe"), class_7923.field_41178.method_10221(Vibe))
    assertEquals(Vibes.id("uuid"), class_7923.field_49658.method_10221(DataComponents.UUID))
    assertEquals(Vibes.id("disc"), class_7923.field_49658.method_10221(DataComponents.DISC))
  }

  @Test
  fun `a right-click stores a disc, swaps it for another and gives it back`() {
    val vibe = class_1799(Vibe, 1)
    val slot = class_1735(cat)
    assertTrue(click(vibe, slot))
    // The very same stack moves into the Vibe, not a copy, and the slot is left empty.
    assertSame(cat, vibe.disc)
    assertTrue(slot.method_7677().method_7960())
    val blocks = disc("minecraft:music_disc.blocks")
    slot.method_53512(blocks)
    // With a disc on both sides a click exchanges them, so the slot gets the cat disc back.
    assertTrue(click(vibe, slot))
    assertSame(blocks, vibe.disc)
    assertSame(cat, slot.method_7677())
    slot.method_53512(class_1799.field_8037)
    // An empty slot takes the stored disc and clears the Vibe's.
    assertTrue(click(vibe, slot))
    assertSame(blocks, slot.method_7677())
    assertNull(vibe.disc)
  }

  @Test
  fun `other clicks change nothing`() {
    val vibe = class_1799(Vibe, 1)
    val slot = class_1735(cat)
    // An empty slot, a plain item and the other click type each return false and change nothing on
    // either side.
    assertFalse(click(vibe, class_1735(class_1799.field_8037)))
    assertFalse(click(vibe, class_1735(class_1799(class_1792(class_1792.class_1793()), 1))))
    assertFalse(click(vibe, slot, class_5536.field_27013))
    assertNull(vibe.disc)
    assertSame(cat, slot.method_7677())
  }

  @Test
  fun `the tooltip shows the stored disc's line, then the hint`() {
    fun tooltip(stack: class_1799) =
      mutableListOf<class_2561>().also { Vibe.method_7851(stack, object : class_1792.class_9635 {}, it, object : class_1836 {}) }
    // An empty Vibe shows only the play hint, formatted with field_1063.
    assertEquals(listOf(class_5250("item.vibes.vibe.play", class_124.field_1063)), tooltip(class_1799(Vibe, 1)))
    val stop = class_5250("item.vibes.vibe.stop", class_124.field_1063)
    // A playing Vibe shows the disc's own tooltip line first, then the stop hint.
    assertEquals(listOf(class_5250("item.minecraft.music_disc.cat.desc"), stop), tooltip(playing()))
  }

  @Test
  fun `a playing Vibe goes into an empty jukebox`() {
    place(class_2246.field_10223)
    val vibe = playing()
    // field_21466 is the result when the jukebox takes the Vibe, and the stack then counts as
    // empty.
    assertEquals(class_1269.field_21466, use(vibe))
    assertTrue(vibe.method_7960())
    val held = (world.method_8321(pos) as class_2619).method_54079()
    assertSame(cat, held.disc)
    // The jukebox's stack carries the same disc instance and the Vibe's uuid.
    assertEquals(vibe.uuid, held.uuid)
    // The jukebox's boolean property is true because method_54077 sets it from whether the new
    // stack is empty.
    assertTrue(world.method_8320(pos).method_11654(class_2387.field_11180))
  }

  @Test
  fun `an empty Vibe, a full jukebox and another block pass`() {
    val vibe = playing()
    // A plain block has no block entity, so the use must pass.
    place(class_2248())
    assertEquals(class_1269.field_5811, use(vibe))
    place(class_2246.field_10223)
    assertEquals(class_1269.field_5811, use(class_1799(Vibe, 1)))
    (world.method_8321(pos) as class_2619).method_54077(disc("minecraft:music_disc.blocks"))
    // A jukebox that already holds a disc makes the use pass, and the Vibe stays in hand.
    assertEquals(class_1269.field_5811, use(vibe))
    assertFalse(vibe.method_7960())
  }

  @Test
  fun `a container yields its playing Vibe alone`() {
    val vibe = playing()
    val box = class_1799(class_1792(class_1792.class_1793()), 1)
    // One playing Vibe and one empty one; only the playing one counts and is yielded.
    box.method_57379(class_9334.field_49622, class_9288(listOf(vibe, class_1799(Vibe, 1))))
    assertTrue(isPlaying(box))
    assertEquals(listOf(vibe), vibesIn(box).toList())
  }
}

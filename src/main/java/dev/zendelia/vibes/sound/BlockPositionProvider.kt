/*
 * Adds half to each integer coordinate, so block (0, 64, 0) gives 0.5, 64.5, 0.5.
 */
package dev.zendelia.vibes.sound

import net.minecraft.class_2338

// The centre of a block.
class BlockPositionProvider(pos: class_2338) : PositionProvider {
    override val x = pos.method_10263() + 0.5
    override val y = pos.method_10264() + 0.5
    override val z = pos.method_10260() + 0.5
}

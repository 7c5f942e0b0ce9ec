/*
 * Adapts an entity to PositionProvider, calling the entity on every read so coordinates stay
 * current.
 */
package dev.zendelia.vibes.sound

import net.minecraft.class_1297

class EntityPositionProvider(val entity: class_1297) : PositionProvider {
    override val x: Double
        get() = entity.method_23317()
    override val y: Double
        get() = entity.method_23318()
    override val z: Double
        get() = entity.method_23321()
}

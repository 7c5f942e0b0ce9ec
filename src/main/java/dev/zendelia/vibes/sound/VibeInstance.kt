package dev.zendelia.vibes.sound

import net.minecraft.class_1101
import net.minecraft.class_1113
import net.minecraft.class_3414
import net.minecraft.class_3419

class VibeInstance(var position: PositionProvider, event: class_3414) :
    class_1101(event, class_3419.field_15247, class_1113.method_43221()) {
    init {
        method_16896()
    }

    // Called every tick: keeps the sound at the provider's current position
    override fun method_16896() {
        field_5439 = position.x
        field_5450 = position.y
        field_5449 = position.z
    }

    // Minecraft hears a sound to volume x 16 blocks.
    fun setDistance(distance: Float) {
        field_5442 = distance / 16
    }
}

package dev.zendelia.vibes

import net.minecraft.class_2960

object Vibes {
    fun id(path: String) = class_2960("vibes", path)
}

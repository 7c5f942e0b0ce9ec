/*
 * Holds the component types the stack accessors read and write: UUID for a per-stack id and DISC
 * for a nested stack, built once on first access.
 */
package dev.zendelia.vibes.util

import net.minecraft.class_1799
import net.minecraft.class_4844
import net.minecraft.class_9331
import java.util.UUID

object DataComponents {
    val UUID: class_9331<UUID> =
        class_9331.method_57873<UUID>().method_57881(class_4844.field_40825).method_57882(class_4844.field_48453).method_57880()

    val DISC: class_9331<class_1799> = class_9331.method_57873<class_1799>().method_57881(class_1799.field_24671)
        .method_57882(class_1799.field_48349).method_57880()
}

/*
 * Extension accessors for stack components: a UUID created on first read, an optional disc stack,
 * and the stacks held under field_49622.
 */
package dev.zendelia.vibes.util

import net.minecraft.class_1799
import net.minecraft.class_9334
import java.util.UUID

// Assigns a random UUID to the stack the first time one is requested
var class_1799.uuid: UUID
    get() = method_57824(DataComponents.UUID) ?: run {
        // The value is stored before it is returned, so later reads get this same UUID.
        uuid = UUID.randomUUID()
        uuid
    }
    set(new) { method_57379(DataComponents.UUID, new) }

var class_1799.disc: class_1799?
    get() = method_57824(DataComponents.DISC)
    set(value) {
        // Null or field_8037 removes the component instead of storing it.
        if (value == null || value == class_1799.field_8037) method_57381(DataComponents.DISC)
        else method_57379(DataComponents.DISC, value)
    }

fun containerInventoryOf(stack: class_1799): List<class_1799> {
    val data = stack.method_57824(class_9334.field_49622) ?: return emptyList()
    return data.method_57489().toList()
}

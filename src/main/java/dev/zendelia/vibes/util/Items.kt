/*
 * Finds Vibe stacks that hold a disc, searching recursively through stacks nested under
 * field_49622.
 */
package dev.zendelia.vibes.util

import dev.zendelia.vibes.item.Vibe
import net.minecraft.class_1799
import net.minecraft.class_9334

fun isPlaying(stack: class_1799): Boolean {
    if (stack.method_7909() is Vibe) {
        return stack.disc != null
    } else if (stack.method_57826(class_9334.field_49622)) {
        return containerInventoryOf(stack).any { isPlaying(it) }
    } else return false
}

fun vibesIn(stack: class_1799): Sequence<class_1799> {
    // Recursion flattens nested containers lazily, so Vibes at any depth come out.
    val sequence = if (stack.method_7909() is Vibe) sequenceOf(stack)
    else if (stack.method_57826(class_9334.field_49622)) containerInventoryOf(stack).asSequence().flatMap(::vibesIn)
    else sequenceOf<class_1799>()
    // Only Vibe stacks reach this filter, which keeps those whose disc is set.
    return sequence.filter(::isPlaying)
}

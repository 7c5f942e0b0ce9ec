/*
 * Vibe is a single item that holds one stored disc and ties sound control to that stack's uuid.
 * Slot clicks swap a disc in or out of the stack, and the client copy sends Play or Stop to the
 * server. Using a playing Vibe on an empty jukebox broadcasts a new position and distance for that
 * uuid, then moves a copy of the stack into the block. The tooltip switches its hint between play
 * and stop from the same stored disc.
 */
package dev.zendelia.vibes.item

import dev.zendelia.vibes.Vibes
import dev.zendelia.vibes.network.payloads.ChangeDistance
import dev.zendelia.vibes.network.payloads.ChangePositionBlock
import dev.zendelia.vibes.network.sendAll
import dev.zendelia.vibes.network.payloads.Play
import dev.zendelia.vibes.network.payloads.Stop
import dev.zendelia.vibes.util.disc
import dev.zendelia.vibes.util.isPlaying
import dev.zendelia.vibes.util.uuid

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_124
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1735
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1813
import net.minecraft.class_1814
import net.minecraft.class_1836
import net.minecraft.class_1838
import net.minecraft.class_2246
import net.minecraft.class_2387
import net.minecraft.class_2561
import net.minecraft.class_2619
import net.minecraft.class_5536
import net.minecraft.class_5712
import net.minecraft.class_8710

/**
 * Built at file level because the object's supertype constructor needs it before any member of
 * Vibe can exist.
 */
private val settings = class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1)

object Vibe : class_1792(settings) {
    val id = Vibes.id("vibe")

    override fun method_7851(
        stack: class_1799,
        context: class_1792.class_9635,
        tooltip: MutableList<class_2561>,
        type: class_1836,
    ) {
        // With a disc stored, that disc's item adds its own tooltip lines ahead of the hint line.
        stack.disc?.let {
            it.method_7909().method_7851(stack, context, tooltip, type)
        }

        // The hint key is this item's translation key plus ".play" when empty or ".stop" when a
        // disc is stored.
        val suffix = if (stack.disc == null) ".play" else ".stop"
        tooltip.add(
            class_2561
                .method_43471("${method_7876()}$suffix")
                .method_27692(class_124.field_1063),
        )
    }

    // Right-clicking a disc stores it (returning any stored disc); right-clicking an empty slot takes the disc out.
    override fun method_31565(
        stack: class_1799,
        slot: class_1735,
        clickType: class_5536,
        player: class_1657,
    ): Boolean {
        // Any other click type returns false so the default slot handling runs instead.
        if (clickType != class_5536.field_27014) {
            return false
        }

        val packet: class_8710

        val item = slot.method_7677().method_7909()

        if (item is class_1813) {
            // With nothing stored, the empty stack constant goes back into the slot, so inserting
            // a disc clears the slot.
            val oldDisc = stack.disc ?: class_1799.field_8037

            stack.disc = slot.method_7677()
            slot.method_53512(oldDisc)
            slot.method_7668()

            // The packet carries the stack's uuid, the clicking player's uuid and a value taken
            // from the disc item.
            packet = Play(stack.uuid, player.method_5667(), item.method_8009().method_14833())
        } else if (item == class_1802.field_8162) {
            // An empty slot with no stored disc changes nothing and sends nothing.
            val oldDisc = stack.disc ?: return false

            slot.method_53512(oldDisc)
            stack.disc = null
            slot.method_7668()

            packet = Stop(stack.uuid)
        } else {
            return false
        }

        // Both sides mutate the stack, but only the client side sends the packet.
        if (player.method_37908().field_9236)
            ClientPlayNetworking.send(packet)

        return true
    }

    // Moves a playing Vibe into an empty jukebox and relocates its sound there.
    override fun method_7884(context: class_1838): class_1269 {
        val pos = context.method_8037()
        val stack = context.method_8041()
        val world = context.method_8045()
        val player = context.method_8036()!!

        // Use on any block does nothing unless this stack is playing.
        if (!isPlaying(stack)) {
            return class_1269.field_5811
        }

        val blockState = world.method_8320(pos)

        // Passes unless the block is a jukebox whose boolean property is false.
        if (!blockState.method_27852(class_2246.field_10223) || blockState.method_11654(class_2387.field_11180)) {
            return class_1269.field_5811
        }

        // Both messages are keyed by the stack's uuid. On the client world, sendAll returns at
        // once, so only the server broadcasts.
        world.sendAll(ChangePositionBlock(stack.uuid, pos))
        world.sendAll(ChangeDistance(stack.uuid, 64f))

        // The block check above is what keeps this cast from throwing.
        val blockEntity = world.method_8321(pos) as class_2619

        // The copy is inserted before the held stack shrinks, so the block keeps the disc and
        // uuid.
        blockEntity.method_54077(stack.method_7972())
        stack.method_7934(1)

        world.method_43276(
            class_5712.field_28733, pos, class_5712.class_7397.method_43286(
                player,
                blockState,
            ),
        )

        // The result depends on whether this world is the client side.
        return class_1269.method_29236(world.field_9236)
    }
}

/*
 * Read-only coordinate source that VibeInstance copies into its sound position.
 */
package dev.zendelia.vibes.sound

interface PositionProvider {
    val x: Double
    val y: Double
    val z: Double
}

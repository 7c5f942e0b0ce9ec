/*
 * Starts the mod once, on first read, however many test classes touch it.
 */
package dev.zendelia.vibes

import example.startMod

val modStarted = lazy { startMod() }

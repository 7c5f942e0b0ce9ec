// Stand-in for Fabric Loader, not the real thing.
package net.fabricmc.api

fun interface ModInitializer {
  fun onInitialize()
}

fun interface ClientModInitializer {
  fun onInitializeClient()
}

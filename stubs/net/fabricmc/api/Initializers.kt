// Stand-in for Fabric Loader's entrypoint types, which can't be had here; not the real thing.
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}

fun interface ClientModInitializer {
    fun onInitializeClient()
}

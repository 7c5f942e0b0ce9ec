// Stand-in for DataFixerUpper, which can't be had here: a bare type that the game's codecs carry.
package com.mojang.serialization

interface Codec<A>

// Stand-in for DataFixerUpper, not the real thing: a bare type.
package com.mojang.serialization

interface Codec<A>

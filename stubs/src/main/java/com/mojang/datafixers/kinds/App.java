// Stand-in for DataFixerUpper's com.mojang.datafixers.kinds.App, not the real one.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}

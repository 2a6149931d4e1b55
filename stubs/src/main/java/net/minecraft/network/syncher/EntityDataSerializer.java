// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer, not the real one: values stay in the one process, so no codec.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	default EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}

// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData, not the real one: one process, so the values are only kept, not sent.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	/** The last id handed out per class; a subclass's ids follow its superclass's, as in the game. */
	private static final Map<Class<? extends SyncedDataHolder>, Integer> ID_POOL = new HashMap<>();
	private final SyncedDataHolder entity;
	private final DataItem<?>[] itemsById;

	SynchedEntityData(SyncedDataHolder entity, DataItem<?>[] itemsById) {
		this.entity = entity;
		this.itemsById = itemsById;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (ID_POOL.containsKey(clazz)) {
			id = ID_POOL.get(clazz) + 1;
		} else {
			int parentId = 0;
			Class<?> parent = clazz;
			while (parent != Object.class) {
				parent = parent.getSuperclass();
				if (ID_POOL.containsKey(parent)) {
					parentId = ID_POOL.get(parent) + 1;
					break;
				}
			}
			id = parentId;
		}
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		ID_POOL.put(clazz, id);
		return serializer.createAccessor(id);
	}

	private <T> DataItem<T> getItem(EntityDataAccessor<T> accessor) {
		@SuppressWarnings("unchecked")
		DataItem<T> item = (DataItem<T>) itemsById[accessor.id()];
		if (item == null)
			throw new IllegalStateException("Data value " + accessor.id() + " is not defined for " + entity.getClass().getName());
		return item;
	}

	public <T> T get(EntityDataAccessor<T> accessor) {
		return getItem(accessor).value;
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		set(accessor, value, false);
	}

	/**
	 * Only stores the value: force is ignored and the holder gets no onSyncedDataUpdated call,
	 * unlike the game, which marks changed values dirty and notifies it.
	 */
	public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
		getItem(accessor).value = value;
	}

	static class DataItem<T> {
		T value;

		DataItem(T value) {
			this.value = value;
		}
	}

	public static class Builder {
		private final SyncedDataHolder entity;
		private final DataItem<?>[] itemsById;

		public Builder(SyncedDataHolder entity) {
			this.entity = entity;
			Integer last = ID_POOL.get(entity.getClass());
			Class<?> c = entity.getClass();
			while (last == null && c != Object.class) {
				c = c.getSuperclass();
				last = ID_POOL.get(c);
			}
			this.itemsById = new DataItem<?>[last == null ? 0 : last + 1];
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			int id = accessor.id();
			if (id >= itemsById.length)
				throw new IllegalArgumentException("Data value id " + id + " is too big for " + entity.getClass().getName());
			if (itemsById[id] != null)
				throw new IllegalArgumentException("Duplicate id value for " + id + "!");
			itemsById[id] = new DataItem<>(value);
			return this;
		}

		/**
		 * Does not check that every id was defined, unlike the game; an undefined id fails only
		 * when get or set reaches it.
		 */
		public SynchedEntityData build() {
			return new SynchedEntityData(entity, itemsById);
		}
	}
}

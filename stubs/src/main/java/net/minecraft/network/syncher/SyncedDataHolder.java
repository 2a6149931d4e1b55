// Stand-in for Minecraft's net.minecraft.network.syncher.SyncedDataHolder, not the real one.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}

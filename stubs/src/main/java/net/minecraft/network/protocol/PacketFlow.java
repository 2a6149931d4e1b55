// Stand-in for Minecraft's net.minecraft.network.protocol.PacketFlow, not the real one.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}

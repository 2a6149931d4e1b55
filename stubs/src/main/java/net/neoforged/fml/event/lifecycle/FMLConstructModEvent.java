// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLConstructModEvent, not the real one.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}

// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLClientSetupEvent, not the real one.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent, not the real one.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

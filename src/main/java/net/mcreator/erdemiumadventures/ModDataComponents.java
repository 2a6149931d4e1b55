/*
 * Registers the "commands" data component type, which holds a list of strings, with a codec for
 * saving and a stream codec for network sync. register must be given an event bus for the deferred
 * registration to take effect.
 */
package net.mcreator.erdemiumadventures;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {

    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "erdemium_adventures");

    public record CommandsComponent(List<String> commands) {
        public static final Codec<CommandsComponent> CODEC = Codec.STRING
            .listOf()
            .xmap(CommandsComponent::new, CommandsComponent::commands);

        /**
         * Each string is sent as UTF-8 limited to Short.MAX_VALUE (32767) characters, and the list
         * is encoded element by element.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, CommandsComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(Short.MAX_VALUE).apply(ByteBufCodecs.list()),
            CommandsComponent::commands,
            CommandsComponent::new
        );
    }
    /**
     * persistent saves the value with its holder, and networkSynchronized sends it to clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CommandsComponent>> COMMANDS = DATA_COMPONENTS.registerComponentType(
        "commands",
        builder -> builder.persistent(CommandsComponent.CODEC).networkSynchronized(CommandsComponent.STREAM_CODEC)
    );

    public static void register(IEventBus bus) {
        DATA_COMPONENTS.register(bus);
    }

    private ModDataComponents() {

    }
}

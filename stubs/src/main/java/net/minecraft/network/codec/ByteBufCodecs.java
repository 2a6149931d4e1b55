// Stand-in for Minecraft's net.minecraft.network.codec.ByteBufCodecs, not the real one.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
	/**
	 * A four-byte int prefix and a byte limit, unlike the game's VarInt prefix and character
	 * limit.
	 */
	static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
		return StreamCodec.of((buffer, value) -> {
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			if (bytes.length > maxLength)
				throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
			buffer.writeInt(bytes.length);
			buffer.writeBytes(bytes);
		}, buffer -> {
			byte[] bytes = new byte[buffer.readInt()];
			buffer.readBytes(bytes);
			return new String(bytes, StandardCharsets.UTF_8);
		});
	}

	static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> StreamCodec.of((buffer, list) -> {
			buffer.writeInt(list.size());
			for (V value : list)
				codec.encode(buffer, value);
		}, buffer -> {
			int size = buffer.readInt();
			List<V> list = new ArrayList<>(size);
			for (int i = 0; i < size; i++)
				list.add(codec.decode(buffer));
			return list;
		});
	}
}

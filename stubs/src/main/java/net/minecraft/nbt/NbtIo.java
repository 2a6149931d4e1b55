// Stand-in for Minecraft's net.minecraft.nbt.NbtIo, not the real one: the binary NBT form of the tag kinds the stand-in has.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(Tag.TAG_COMPOUND);
		output.writeUTF("");
		writePayload(tag, output);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		byte type = input.readByte();
		// An empty root gives null here, whereas Minecraft's read throws an IOException for any
		// root that is not a compound.
		if (type == Tag.TAG_END)
			return null;
		input.readUTF();
		return (CompoundTag) readPayload(type, input);
	}

	private static void writePayload(Tag tag, DataOutput out) throws IOException {
		if (tag instanceof CompoundTag c) {
			for (String key : c.getAllKeys()) {
				out.writeByte(c.get(key).getId());
				out.writeUTF(key);
				writePayload(c.get(key), out);
			}
			out.writeByte(Tag.TAG_END);
		} else if (tag instanceof ListTag l) {
			out.writeByte(l.isEmpty() ? Tag.TAG_END : l.get(0).getId());
			out.writeInt(l.size());
			for (Tag e : l)
				writePayload(e, out);
		} else if (tag instanceof StringTag s)
			out.writeUTF(s.getAsString());
		else if (tag instanceof NumericTag n) {
			switch (n.getId()) {
				case Tag.TAG_BYTE -> out.writeByte(n.getAsInt());
				case Tag.TAG_SHORT -> out.writeShort(n.getAsInt());
				case Tag.TAG_INT -> out.writeInt(n.getAsInt());
				case Tag.TAG_LONG -> out.writeLong(n.getAsLong());
				case Tag.TAG_FLOAT -> out.writeFloat(n.getAsNumber().floatValue());
				default -> out.writeDouble(n.getAsDouble());
			}
		} else
			throw new IOException("Cannot write tag " + tag.getId());
	}

	private static Tag readPayload(byte type, DataInput in) throws IOException {
		return switch (type) {
			case Tag.TAG_COMPOUND -> {
				CompoundTag c = new CompoundTag();
				for (byte t = in.readByte(); t != Tag.TAG_END; t = in.readByte()) {
					String key = in.readUTF();
					c.put(key, readPayload(t, in));
				}
				yield c;
			}
			case Tag.TAG_LIST -> {
				byte elementType = in.readByte();
				ListTag l = new ListTag();
				// Counts and nesting are not limited here, whereas Minecraft's reader counts bytes
				// and depth against a quota.
				for (int i = in.readInt(); i > 0; i--)
					l.add(readPayload(elementType, in));
				yield l;
			}
			case Tag.TAG_STRING -> StringTag.valueOf(in.readUTF());
			case Tag.TAG_BYTE -> new NumericTag(type, in.readByte());
			case Tag.TAG_SHORT -> new NumericTag(type, in.readShort());
			case Tag.TAG_INT -> IntTag.valueOf(in.readInt());
			case Tag.TAG_LONG -> new NumericTag(type, in.readLong());
			case Tag.TAG_FLOAT -> new NumericTag(type, in.readFloat());
			case Tag.TAG_DOUBLE -> DoubleTag.valueOf(in.readDouble());
			default -> throw new IOException("Cannot read tag " + type);
		};
	}
}

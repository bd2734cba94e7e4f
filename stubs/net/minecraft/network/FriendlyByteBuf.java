// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeInt(tag.tags.size());
		tag.tags.forEach((key, value) -> {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			source.writeInt(name.length).writeBytes(name);
			if (value instanceof Boolean flag)
				source.writeByte(1).writeBoolean(flag);
			else if (value instanceof Integer number)
				source.writeByte(3).writeInt(number);
			else
				source.writeByte(6).writeDouble((Double) value);
		});
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int i = source.readInt(); i > 0; i--) {
			String key = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
			switch (source.readByte()) {
				case 1 -> tag.m_128379_(key, source.readBoolean());
				case 3 -> tag.m_128405_(key, source.readInt());
				default -> tag.m_128347_(key, source.readDouble());
			}
		}
		return tag;
	}
}

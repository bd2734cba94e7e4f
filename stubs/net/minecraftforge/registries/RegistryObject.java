// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Looks the name up in the registry on each get call, unlike Forge, which caches the resolved
 * value.
 */
public record RegistryObject<T>(ResourceLocation name, IForgeRegistry<? super T> registry) {
	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.getValue(name);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}
}

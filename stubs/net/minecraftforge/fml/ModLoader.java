// Host stand-in: Forge's mod loader.
package net.minecraftforge.fml;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge's ModLoader holds no such registries; here this class keeps them and fires the registry
 * events itself.
 */
public class ModLoader {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new IForgeRegistry<>();
	public static String activeNamespace = "minecraft";
	private static final List<Class<?>> classes = new ArrayList<>();

	// loads, once, the mod in the classes folder that holds META-INF/mods.toml
	public static synchronized void load() throws Exception {
		if (!classes.isEmpty())
			return;
		Path modsToml = Paths.get(ModLoader.class.getResource("/META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
		Matcher modId = Pattern.compile("modId=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), "UTF-8"));
		modId.find();
		for (Object file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toArray()) {
			String name = root.relativize((Path) file).toString().replaceAll("[/\\\\]", ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
		}
		activeNamespace = modId.group(1);
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(activeNamespace))
				modClass.newInstance();
		post(Block.class, BLOCKS);
		post(Item.class, ITEMS);
		post(TileEntityType.class, TILE_ENTITIES);
		activeNamespace = "minecraft";
	}

	// to the mod's MOD bus subscribers' static @SubscribeEvent methods that take a RegistryEvent.Register<type>
	private static <T> void post(Class<?> type, IForgeRegistry<T> registry) throws Exception {
		String event = Pattern.quote(RegistryEvent.Register.class.getName() + "<" + type.getName()) + "[<>].*";
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (bus != null && bus.modid().equals(activeNamespace) && bus.bus() == Mod.EventBusSubscriber.Bus.MOD)
				for (Method method : subscriber.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
							&& method.getGenericParameterTypes()[0].getTypeName().matches(event))
						method.invoke(null, new RegistryEvent.Register<>(registry));
		}
	}
}

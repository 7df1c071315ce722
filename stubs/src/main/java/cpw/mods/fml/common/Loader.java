// Stand-in for Forge/FML 1.7.10's mod loader (cpw.mods.fml.common.Loader), written for this project: it does
// the host's part of starting one mod class.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.creativetab.CreativeTabs;

public class Loader {
	/**
	 * Loads a mod as a fresh game start on the given side: the registries are emptied, the @Mod class is
	 * created, its @Mod.Instance and @SidedProxy fields are filled and its @Mod.EventHandler methods are
	 * called for pre-init, init and post-init in that order.
	 */
	public static Object load(Class<?> modClass, Side side) {
		if (modClass.getAnnotation(Mod.class) == null)
			throw new IllegalArgumentException(modClass + " has no @Mod annotation");
		// Emptying the registries makes each call a fresh game start; FML loads mods once and
		// never clears them.
		GameRegistry.clear();
		EntityRegistry.ENTITIES.clear();
		EntityRegistry.IDS.clear();
		RenderingRegistry.BLOCK_HANDLERS.clear();
		RenderingRegistry.ENTITY_RENDERS.clear();
		ClientRegistry.TILE_RENDERS.clear();
		CreativeTabs.TABS.clear();
		FMLCommonHandler.instance().setSide(side);
		try {
			Object mod = modClass.getDeclaredConstructor().newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()))
					continue;
				field.setAccessible(true);
				if (field.getAnnotation(Mod.Instance.class) != null)
					field.set(null, mod);
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
			}
			Object[] events = { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
			for (Object event : events)
				for (Method method : modClass.getDeclaredMethods())
					if (method.getAnnotation(Mod.EventHandler.class) != null && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == event.getClass())
						method.invoke(mod, event);
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("loading " + modClass.getName() + " failed", e.getCause() != null ? e.getCause() : e);
		}
	}
}

// Stand-in for Forge/FML 1.7.10's cpw.mods.fml.common.event.FMLPreInitializationEvent, written for this project from the mod's calls.
package cpw.mods.fml.common.event;

/**
 * Carries nothing, unlike FML's, which gives config and log access.
 */
public class FMLPreInitializationEvent {
}

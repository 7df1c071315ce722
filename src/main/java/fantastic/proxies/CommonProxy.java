package fantastic.proxies;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;

/**
 * Server side: nothing to draw, so no renderers and no armour models.
 */
public class CommonProxy {

	/**
	 * Left empty because the server registers no renderers; the tests expect no block handlers on
	 * that side.
	 */
	public void registerRenderers() {
	}

	/**
	 * Null lets the armour fall back to the plain armour model.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(int id) {
		return null;
	}
}

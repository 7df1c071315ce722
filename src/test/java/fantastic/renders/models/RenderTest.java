/*
 * Tests the catfish, nurse shark and armour models after a client-side load. Each test draws
 * through a renderer or an armour item and compares the ModelRenderer.DRAWN record with the
 * ModelRenderer fields the model declares. It then checks the rotation angles the pose code left
 * on the parts. The helpers build the data in one order: loaded reads the NBT, places the entity
 * and spawns it. draw and wear clear DRAWN before drawing, so the comparison sees only that draw.
 */
package fantastic.renders.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import fantastic.Host;
import fantastic.armor.FantasticArmor;
import fantastic.entities.EntityCatfish;
import fantastic.entities.EntityNurseShark;
import fantastic.renders.models.armor.ModelScubaTank;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Rendering of the catfish, the nurse shark and the armour models. */
class RenderTest {
	@BeforeEach
	void load() {
		// Runs before every test; draw and wear look up renderers and armour models that exist
		// only after this client-side load.
		Host.load(Side.CLIENT);
	}

	/** The parts a model class declares itself (not those it inherits). */
	private static Set<ModelRenderer> parts(ModelBase model, Class<?> declaring) throws Exception {
		Set<ModelRenderer> parts = new HashSet<ModelRenderer>();
		// Only fields the given class declares itself count, so parts inherited from a parent such
		// as ModelBiped are left out, and callers add those by hand.
		for (Field f : declaring.getDeclaredFields())
			if (f.getType() == ModelRenderer.class) {
				f.setAccessible(true);
				parts.add((ModelRenderer) f.get(model));
			}
		return parts;
	}

	/** Draws the entity through its registered renderer; returns that renderer's model. */
	@SuppressWarnings("unchecked")
	private static <M extends ModelBase> M draw(Entity entity, float partialTicks) {
		RendererLivingEntity render = (RendererLivingEntity) RenderingRegistry.ENTITY_RENDERS.get(entity.getClass());
		// DRAWN is cleared first so it holds only this entity's parts. Callers compare its size
		// with its set size, so a part drawn twice shows up as a mismatch.
		ModelRenderer.DRAWN.clear();
		render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
		// The cast to M is unchecked, so a caller that assigns the result to the wrong model type
		// fails at the assignment with ClassCastException.
		return (M) render.field_77045_g;
	}

	/** A new entity of the given kind spawned at (0.5, y, 0.5), read from the NBT as the host loads a saved one. */
	private static <E extends Entity> E loaded(E entity, double y, NBTTagCompound nbt) {
		// The NBT is read before the entity is placed, so the entity keeps the position set next.
		entity.func_70020_e(nbt);
		entity.func_70012_b(0.5D, y, 0.5D, 0.0F, 0.0F);
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	@Test
	void catfishDrawsEveryPartOnceAndWavesBySizeAndWater() throws Exception {
		World world = Host.sea(Blocks.field_150348_b, 4);
		// render size, height (in the water or above it), expected wave rate
		Object[][] cases = { { 1.4F, 2.0D, 0.5F }, { 0.8F, 2.0D, 1.3F }, { 1.4F, 10.0D, 1.0F } };
		for (Object[] c : cases) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74776_a("RenderSize", (Float) c[0]);
			EntityCatfish fish = loaded(new EntityCatfish(world), (Double) c[1], nbt);
			Host.tick(world, 3);
			assertEquals((Double) c[1] < 5.0D, fish.func_70090_H());

			ModelLongSnout model = draw(fish, 0.25F);
			Set<ModelRenderer> all = parts(model, ModelLongSnout.class);
			assertEquals(all, new HashSet<ModelRenderer>(ModelRenderer.DRAWN));
			assertEquals(all.size(), ModelRenderer.DRAWN.size());
			// The expected phase is the ticks lived plus the partial tick, times the rate, times
			// 0.527. For example, field_70173_aa of 3 at rate 0.5 gives 3.25 × 0.5 × 0.527 ≈
			// 0.856.
			float phase = (fish.field_70173_aa + 0.25F) * (Float) c[2] * 0.527F;
			assertEquals(0.24F * MathHelper.func_76134_b(phase), model.bodysegment1.field_78796_g, 1e-5F);
			// The sixth segment swings at half the first one's amplitude and lags it by 2.6179938
			// radians, which is 150 degrees.
			assertEquals(0.12F * MathHelper.func_76134_b(phase - 2.6179938F), model.bodysegment6.field_78796_g, 1e-5F);
		}
	}

	@Test
	void nurseSharkDrawsItsBodyFinsAndTheFishItHolds() throws Exception {
		World world = Host.sea(Blocks.field_150348_b, 4);
		ModelNurseShark model = null;
		for (int fish = 0; fish <= 2; fish++) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("Fish", fish);
			EntityNurseShark shark = loaded(new EntityNurseShark(world), 2.0D, nbt);
			model = draw(shark, 0.0F);

			Set<ModelRenderer> drawn = new HashSet<ModelRenderer>(ModelRenderer.DRAWN);
			assertTrue(drawn.containsAll(Arrays.asList(model.Head2, model.Head1, model.Body, model.Body2, model.Body3, model.FinTop, model.FinBack, model.FinL, model.FinR)));
			// One set of held-fish parts appears from Fish 1 up and a second set from Fish 2 up.
			// For example, Fish 2 expects 9 + 22 × 2 = 53 parts.
			assertEquals(fish >= 1, drawn.contains(model.head) && drawn.contains(model.tail3) && drawn.contains(model.raw8));
			assertEquals(fish >= 2, drawn.contains(model.head2) && drawn.contains(model.tail32) && drawn.contains(model.raw82));
			// 9 shark parts and 22 per fish, each drawn once
			assertEquals(9 + 22 * fish, drawn.size());
			assertEquals(drawn.size(), ModelRenderer.DRAWN.size());
		}
		// After the last pass (Fish 2), every ModelRenderer field that ModelNurseShark declares
		// has been drawn, so no declared part goes unused.
		assertEquals(parts(model, ModelNurseShark.class), new HashSet<ModelRenderer>(ModelRenderer.DRAWN));
	}

	@Test
	void nurseSharkFinsRollOnlyWhileOutOfWaterReadsZero() {
		World world = Host.sea(Blocks.field_150348_b, 4);
		NBTTagCompound reads1 = new NBTTagCompound();
		reads1.func_74768_a("isOutOfWater", 1);
		// One shark reads an empty compound and the other reads isOutOfWater 1; the next assert
		// checks that the value was taken up.
		EntityNurseShark zero = loaded(new EntityNurseShark(world), 2.0D, new NBTTagCompound());
		EntityNurseShark one = loaded(new EntityNurseShark(world), 2.0D, reads1);
		assertEquals(1, one.getIsOutOfWater());

		ModelNurseShark model = draw(zero, 0.5F);
		float finL = model.FinL.field_78808_h, finR = model.FinR.field_78808_h, body = model.Body2.field_78808_h;
		// The expected roll depends only on the partial tick: 0.5 × 0.6 = 0.3, which gives -0.2 ×
		// cos(0.3) ≈ -0.191.
		assertEquals(-0.2F * MathHelper.func_76134_b(0.5F * 0.6F), finL, 1e-6F);
		// The out-of-water shark shares the model, so this draw must move Body2 but leave both
		// fins where the first draw set them.
		draw(one, 3.0F);
		assertNotEquals(body, model.Body2.field_78808_h);
		assertEquals(finL, model.FinL.field_78808_h);
		assertEquals(finR, model.FinR.field_78808_h);
		// Drawing the in-water shark again at partial tick 3 shows that the fins follow the phase:
		// FinR becomes -0.2 × sin(1.8) ≈ -0.195.
		draw(zero, 3.0F);
		assertEquals(-0.2F * MathHelper.func_76126_a(3.0F * 0.6F), model.FinR.field_78808_h, 1e-6F);
	}

	/** Draws the model of the armour item for the slot, as the player renderer does. */
	private static ModelBiped wear(EntityPlayer player, Item item, int slot) {
		ModelBiped model = item.getArmorModel(player, new ItemStack(item), slot);
		ModelRenderer.DRAWN.clear();
		// All pose angles are zero, and 0.0625 is 1/16, the scale used for the draw.
		model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		return model;
	}

	@Test
	void armourModelsDrawTheirPartsOnTheBiped() throws Exception {
		EntityPlayer player = Host.player(Host.sea(Blocks.field_150348_b, 4), 0.5D, 2.0D, 0.5D);

		// Slot 0 is the helmet slot. The goggles declare 13 parts of their own and also draw the
		// biped head.
		ModelBiped goggles = wear(player, FantasticArmor.goggles, 0);
		Set<ModelRenderer> expected = parts(goggles, goggles.getClass());
		assertEquals(13, expected.size());
		expected.add(goggles.field_78116_c);
		assertEquals(expected, new HashSet<ModelRenderer>(ModelRenderer.DRAWN));

		ModelBiped pants = wear(player, FantasticArmor.diverPants, 2);
		expected = parts(pants, pants.getClass());
		assertEquals(11, expected.size());
		// three waist pieces on the body, four on each leg
		assertEquals(Arrays.asList(3, 4, 4), Arrays.asList(pants.field_78115_e.children.size(), pants.field_78123_h.children.size(), pants.field_78124_i.children.size()));
		// The 3 + 4 + 4 = 11 pants pieces hang as children of the biped body and legs, so only
		// those three parents are added to the expected set.
		expected.addAll(Arrays.asList(pants.field_78115_e, pants.field_78123_h, pants.field_78124_i));
		assertEquals(expected, new HashSet<ModelRenderer>(ModelRenderer.DRAWN));

		// nothing in the mod makes a scuba tank model (no proxy id, no item): it is made here
		ModelScubaTank tank = new ModelScubaTank(1.0F);
		ModelRenderer.DRAWN.clear();
		tank.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		expected = parts(tank, ModelScubaTank.class);
		// Every part the tank declares is a child of the biped body, so drawing the body draws
		// them.
		assertEquals(expected, new HashSet<ModelRenderer>(tank.field_78115_e.children));
		// All seven biped parts are drawn as well as the tank's own. The size check after the
		// equality check shows that none of them is drawn twice.
		expected.addAll(Arrays.asList(tank.field_78116_c, tank.field_78114_d, tank.field_78115_e, tank.field_78112_f, tank.field_78113_g, tank.field_78123_h, tank.field_78124_i));
		assertEquals(expected, new HashSet<ModelRenderer>(ModelRenderer.DRAWN));
		assertEquals(expected.size(), ModelRenderer.DRAWN.size());
	}
}

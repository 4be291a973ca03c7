/*
 * Registers a recipe under a ProjectE name, then starts a server with maxTier 40 and crafts
 * through the game's crafting manager. It checks tier-1 conversions from ProjectE items and each
 * upgrade, shaped matching and the refusal of wrong grids. It also checks the last upgrade recipe,
 * EMC values per tier and that ProjectE's recipe for a replaced item is gone.
 */
package com.elvenor.mod.recipe;

import static com.elvenor.mod.recipe.RecipeManager.collector;
import static com.elvenor.mod.recipe.RecipeManager.matter;
import static com.elvenor.mod.recipe.RecipeManager.relay;
import static com.elvenor.mod.recipe.RecipeManager.star;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.TestGame;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IEMCProxy;
import moze_intel.projecte.gameObjs.ObjHandler;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** Crafting, EMC values, ProjectE's recipes for the replaced items removed. */
public class RecipesTest {

    private static final int MAX_TIER = 40;
    /**
     * craft returns this when no recipe matches, and grids use it for blank slots.
     */
    private static final ItemStack E = ItemStack.field_190927_a;
    private static final ResourceLocation PROJECTE_DARK_MATTER = new ResourceLocation("projecte", "dark_matter");

    @BeforeClass
    public static void start() throws Exception {
        // ProjectE's own recipe for one of the items the mod replaces, registered before the mod's postInit
        RecipeInfiniteShapeless darkMatter = new RecipeInfiniteShapeless(new ItemStack(ObjHandler.matter),
            new ItemStack(Items.field_151045_i));
        // projectERecipesForReplacedItemsRemoved later expects this name to be gone from the
        // registry.
        darkMatter.setRegistryName(PROJECTE_DARK_MATTER);
        ForgeRegistries.RECIPES.register(darkMatter);
        TestGame.start(Side.SERVER, MAX_TIER);
    }

    /** What the game crafts from a 3x3 grid filled row by row: EMPTY when no recipe matches. */
    private static ItemStack craft(ItemStack... slots) {
        // Slot i is row i / 3, column i % 3. Slots past the given stacks stay empty, so three
        // arguments fill only the top row.
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < slots.length; i++) grid.func_70299_a(i, slots[i]);
        IRecipe recipe = CraftingManager.func_192413_b(grid, null);
        return recipe == null ? E : recipe.func_77572_b(grid);
    }

    private static void assertCrafts(ItemStack expected, ItemStack... slots) {
        ItemStack result = craft(slots);
        // Only item and metadata are compared; stack size and NBT are not checked.
        assertSame(expected.func_77973_b(), result.func_77973_b());
        assertEquals(expected.func_77960_j(), result.func_77960_j());
    }

    private static IRecipe recipe(String name) {
        return ForgeRegistries.RECIPES.getValue(new ResourceLocation("projecteinfinite", "crafting_" + name));
    }

    @Test
    public void tierOneFromProjectEAndEachUpgrade() {
        // Fuel meta 2 around a row of three tier-1 matter makes tier-2 matter. Collectors, relays
        // and the interface take matter in a plus around the centre item, and four tier-1 stars
        // make a tier-2 star.
        ItemStack fuel = new ItemStack(ObjHandler.fuels, 1, 2);
        ItemStack m = matter(1);
        assertCrafts(matter(1), new ItemStack(ObjHandler.matter, 1, 0));
        assertCrafts(matter(2), fuel, fuel, fuel, m, m, m, fuel, fuel, fuel);
        assertCrafts(star(1), new ItemStack(ObjHandler.kleinStars, 1, 0));
        assertCrafts(star(2), star(1), E, E, E, star(1), star(1), E, E, star(1));
        assertCrafts(collector(1), new ItemStack(ObjHandler.collectorMK1));
        assertCrafts(collector(2), E, m, E, m, collector(1), m, E, m, E);
        assertCrafts(relay(1), new ItemStack(ObjHandler.relay));
        assertCrafts(relay(2), E, m, E, m, relay(1), m, E, m, E);
        assertCrafts(new ItemStack(ModBlocks.infiniteEMCInterface), E, m, E, m, new ItemStack(ObjHandler.transmuteStone), m, E, m, E);
    }

    @Test
    public void shapedMatchesAnywhereAndMirroredButNotTurned() {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        // A one-row, two-wide pattern matches in bottom-right slots 7 and 8, and also with the two
        // items swapped. It does not match when stacked vertically in slots 4 and 7.
        RecipeInfiniteShaped pair = new RecipeInfiniteShaped(matter(2), "AB", 'A', matter(1), 'B', star(1));
        grid.func_70299_a(7, matter(1));
        grid.func_70299_a(8, star(1));
        assertTrue(pair.func_77569_a(grid, null));
        grid.func_70299_a(7, star(1));
        grid.func_70299_a(8, matter(1));
        assertTrue(pair.func_77569_a(grid, null));
        grid.func_70299_a(8, E);
        grid.func_70299_a(4, matter(1));
        assertFalse(pair.func_77569_a(grid, null));
    }

    @Test
    public void wrongMissingOrExtraItemDoesNotMatch() {
        ItemStack fuel = new ItemStack(ObjHandler.fuels, 1, 2);
        ItemStack m = matter(1);
        // Each grid differs from a working recipe by one thing: fuel meta 1 instead of 2, tier-2
        // matter instead of tier-1, an extra matter in a corner, three stars instead of four, a
        // tier-2 star among them, or an extra fifth item.
        assertTrue(craft(fuel, fuel, fuel, m, m, m, fuel, fuel, new ItemStack(ObjHandler.fuels, 1, 1)).func_190926_b());
        assertTrue(craft(E, matter(2), E, m, collector(1), m, E, m, E).func_190926_b());
        assertTrue(craft(E, m, E, m, collector(1), m, E, m, m).func_190926_b());
        assertTrue(craft(star(1), star(1), star(1)).func_190926_b());
        assertTrue(craft(star(1), star(1), star(1), star(2)).func_190926_b());
        assertTrue(craft(star(1), star(1), star(1), star(1), new ItemStack(Items.field_151045_i)).func_190926_b());
        // The matter upgrade needs the full 3x3 grid, while the four-star upgrade fits in 2x2.
        assertFalse(recipe("matter_up_1").func_194133_a(2, 2));
        assertTrue(recipe("star_up_1").func_194133_a(2, 2));
    }

    @Test
    public void upgradesStopAtMaxTierPlusOne() {
        for (String kind : new String[] {"matter", "star", "collector", "relay"}) {
            // Upgrade N yields meta N, which is tier N + 1. So upgrade 40 makes tier 41, and no
            // upgrade 41 exists.
            assertEquals(kind, MAX_TIER, recipe(kind + "_up_" + MAX_TIER).func_77571_b().func_77960_j());
            assertNull(kind, recipe(kind + "_up_" + (MAX_TIER + 1)));
        }
    }

    @Test
    public void emcValueOfEveryTierRegisteredCollectorsAndRelaysRisingWithTier() {
        IEMCProxy emc = ProjectEAPI.getEMCProxy();
        for (int t = 1; t <= MAX_TIER; t++) {
            assertEquals(RecipeManager.getMatterEMC(t), emc.getValue(matter(t)));
            assertEquals(RecipeManager.getStarEMC(t), emc.getValue(star(t)));
            if (t == 1) continue;
            assertTrue("collector " + t, emc.getValue(collector(t)) >= emc.getValue(collector(t - 1)));
            assertTrue("relay " + t, emc.getValue(relay(t)) >= emc.getValue(relay(t - 1)));
        }
        // The fixed values are 400 for a tier-1 collector, 600 for a tier-1 relay, 16384 for
        // tier-1 matter and 8192 for the interface. The tier-40 collector has reached
        // Long.MAX_VALUE, so neighbouring tiers can be equal at the top, and the loop uses >=.
        assertEquals(400L, emc.getValue(collector(1)));
        assertEquals(600L, emc.getValue(relay(1)));
        assertEquals(Long.MAX_VALUE, emc.getValue(collector(MAX_TIER)));
        assertEquals(16384L, emc.getValue(matter(1)));
        assertEquals(8192L, emc.getValue(new ItemStack(ModBlocks.infiniteEMCInterface)));
    }

    @Test
    public void projectERecipesForReplacedItemsRemoved() {
        assertNull(ForgeRegistries.RECIPES.getValue(PROJECTE_DARK_MATTER));
        assertNotNull(recipe("matter_1"));
    }
}

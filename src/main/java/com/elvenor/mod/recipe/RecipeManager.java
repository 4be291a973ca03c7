/*
 * Computes tiered EMC values, transfer rates and capacities for the mod's matter, energy stars,
 * collectors and relays, and registers recipes that build each tier from the one below. Its
 * formulas saturate at Long.MAX_VALUE instead of wrapping, so very high tiers share the maximum.
 * addRecipes registers through addShaped and addShapeless, which bump the shared registeredCount,
 * then calls registerEMC itself. removeAllOriginalRecipes deletes registry recipes whose output
 * item is in a list of ProjectE items, apart from the rest.
 */
package com.elvenor.mod.recipe;

import com.elvenor.mod.ElveNor;
import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.ModConfig;
import com.elvenor.mod.items.InfiniteEnergyStar;
import com.elvenor.mod.items.InfiniteMatter;

import java.util.ArrayList;
import java.util.List;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.gameObjs.ObjHandler;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryModifiable;

public class RecipeManager {
    private static final long AETERNALIS_EMC = 16384L;
    /**
     * Indexed by tier and filled once by the static block; index 0 is left at 0.
     */
    private static final long[] MATTER_EMC = new long[10001];
    private static int registeredCount = 0;

    static {
        // Each tier is 49152 plus three times the previous tier: tier 2 is 49152 + 3 * 16384 =
        // 98304, and tier 3 is 344064. Once the previous value reaches Long.MAX_VALUE / 3, or the
        // sum wraps below it, the entry becomes Long.MAX_VALUE, and that value passes the first
        // test again, so every later tier stays there.
        MATTER_EMC[1] = 16384L;
        for (int i = 2; i < MATTER_EMC.length; i++) {
            long prev = MATTER_EMC[i-1];
            if (prev >= Long.MAX_VALUE / 3) MATTER_EMC[i] = Long.MAX_VALUE;
            else { long next = 49152L + 3 * prev; MATTER_EMC[i] = next < prev ? Long.MAX_VALUE : next; }
        }
    }

    /**
     * Tiers past the table end read as Long.MAX_VALUE, matching its saturated tail.
     */
    public static long getMatterEMC(int tier) {
        return tier < MATTER_EMC.length ? MATTER_EMC[tier] : Long.MAX_VALUE;
    }

    /**
     * Recursive: 24576 at tier 1 or below, times four per tier, so tier 3 is 393216. When 4 * prev
     * wraps negative the result is Long.MAX_VALUE, and four times that also wraps negative, so
     * later tiers stay at the maximum.
     */
    public static long getStarEMC(int tier) {
        if (tier <= 1) return 24576L;
        long prev = getStarEMC(tier - 1);
        long next = 4 * prev;
        return next < 0 ? Long.MAX_VALUE : next;
    }

    /**
     * Tiers 1 to 3 use the fixed table; from tier 4 the rate is 3.40 to the power of the tier,
     * floored, so tier 4 gives 133 and tier 5 gives 454.
     */
    public static long getCollectorRate(int mk) {
        if (mk <= 3) return new long[]{4, 12, 40}[mk-1];
        return capOverflow(pow(mk, 3.40));
    }

    /**
     * Same curve as the collector from tier 4; only the first three values differ.
     */
    public static long getRelayRate(int mk) {
        if (mk <= 3) return new long[]{6, 18, 60}[mk-1];
        return capOverflow(pow(mk, 3.40));
    }

    /**
     * Multiplies the base capacity by four once per tier above 1, returning Long.MAX_VALUE before
     * a multiply that would pass it; tier 1 or less returns the base.
     */
    public static long getStarCapacity(int tier) {
        long v = InfiniteEnergyStar.TIER1_CAPACITY;
        for (int i = 1; i < tier; i++) {
            if (v > Long.MAX_VALUE / 4) return Long.MAX_VALUE;
            v *= 4;
        }
        return v;
    }

    /**
     * The first argument is the exponent, so pow(4, 3.40) is 3.40 to the fourth: base is
     * multiplied in exp - 1 times, returning Long.MAX_VALUE before the double could overflow and
     * clamping results above the long range.
     */
    private static long pow(int exp, double base) {
        double v = base;
        for (int i = 1; i < exp; i++) {
            if (v > Double.MAX_VALUE / base) return Long.MAX_VALUE;
            v *= base;
        }
        return v > Long.MAX_VALUE ? Long.MAX_VALUE : (long)Math.floor(v);
    }

    private static long capOverflow(long v) {
        return v < 0 ? Long.MAX_VALUE : v;
    }

    /**
     * Turns a rate into an EMC value, saturating; rate 4 becomes 400.
     */
    private static long times100(long v) {
        return v > Long.MAX_VALUE / 100 ? Long.MAX_VALUE : v * 100;
    }

    public static ItemStack matter(int t) { return InfiniteMatter.create(t); }
    public static ItemStack star(int t) { return InfiniteEnergyStar.create(t); }
    /**
     * Tiers are block metadata offset by one, so mk 1 is metadata 0.
     */
    public static ItemStack collector(int mk) { return new ItemStack(ModBlocks.infiniteCollector, 1, mk-1); }
    public static ItemStack relay(int mk) { return new ItemStack(ModBlocks.infiniteRelay, 1, mk-1); }

    /**
     * One try covers the whole loop, so the first exception stops the remaining registrations and
     * is only logged as a warning.
     */
    public static void registerEMC() {
        try {
            ProjectEAPI.getEMCProxy().registerCustomEMC(new ItemStack(ModBlocks.infiniteEMCInterface), 8192L);
            for (int t = 1; t <= ModConfig.maxTier; t++) {
                ProjectEAPI.getEMCProxy().registerCustomEMC(matter(t), getMatterEMC(t));
                ProjectEAPI.getEMCProxy().registerCustomEMC(star(t), getStarEMC(t));
                ProjectEAPI.getEMCProxy().registerCustomEMC(collector(t), times100(getCollectorRate(t)));
                ProjectEAPI.getEMCProxy().registerCustomEMC(relay(t), times100(getRelayRate(t)));
            }
            ElveNor.logger.info("EMC注册完成");
        } catch (Exception e) {
            ElveNor.logger.warn("EMC注册失败: " + e.getMessage());
        }
    }

    /**
     * Each upgrade loop maps tier n to n + 1, so outputs reach ModConfig.maxTier + 1. Recipes
     * total 5 + 4 * maxTier, e.g. 45 for maxTier 10; registeredCount is static and never reset, so
     * a second call adds to it.
     */
    public static void addRecipes() {
        // 物质1级
        addShapeless("matter_1", matter(1), new ItemStack(ObjHandler.matter, 1, 0));

        // 物质升级（3个物质 + 6个永恒聚合剂）
        ItemStack aeternalisFuel = new ItemStack(ObjHandler.fuels, 1, 2);
        for (int n = 1; n <= ModConfig.maxTier; n++) {
            addShaped("matter_up_" + n, matter(n + 1),
                    "FFF", "MMM", "FFF",
                    'F', aeternalisFuel, 'M', matter(n));
        }

        // 能量之星1级
        addShapeless("star_1", star(1), new ItemStack(ObjHandler.kleinStars, 1, 0));

        // 能量之星升级（4个合成1个）
        for (int n = 1; n <= ModConfig.maxTier; n++) {
            addShapeless("star_up_" + n, star(n + 1), star(n), star(n), star(n), star(n));
        }

        // 收集器
        addShapeless("collector_1", collector(1), new ItemStack(ObjHandler.collectorMK1));
        for (int n = 1; n <= ModConfig.maxTier; n++) {
            addShaped("collector_up_" + n, collector(n + 1),
                    " M ", "MCM", " M ",
                    'C', collector(n), 'M', matter(n));
        }

        // 中继站
        addShapeless("relay_1", relay(1), new ItemStack(ObjHandler.relay));
        for (int n = 1; n <= ModConfig.maxTier; n++) {
            addShaped("relay_up_" + n, relay(n + 1),
                    " M ", "MRM", " M ",
                    'R', relay(n), 'M', matter(n));
        }

        // 无限EMC接口（需要物质I）
        addShaped("emc_interface", new ItemStack(ModBlocks.infiniteEMCInterface),
                " M ", "MTM", " M ",
                'M', matter(1), 'T', new ItemStack(ObjHandler.transmuteStone));

        // 注册EMC值
        registerEMC();

        ElveNor.logger.info("已注册 " + registeredCount + " 个自定义配方");
    }

    /**
     * The registry name is the mod id with "crafting_" put before name, e.g. crafting_matter_up_3;
     * ingredients go to RecipeInfiniteShaped as given.
     */
    private static void addShaped(String name, ItemStack out, Object... ing) {
        RecipeInfiniteShaped r = new RecipeInfiniteShaped(out, ing);
        r.setRegistryName(new ResourceLocation(ElveNor.MODID, "crafting_" + name));
        ForgeRegistries.RECIPES.register(r);
        registeredCount++;
    }

    private static void addShapeless(String name, ItemStack out, ItemStack... ing) {
        RecipeInfiniteShapeless r = new RecipeInfiniteShapeless(out, ing);
        r.setRegistryName(new ResourceLocation(ElveNor.MODID, "crafting_" + name));
        ForgeRegistries.RECIPES.register(r);
        registeredCount++;
    }

    public static void removeAllOriginalRecipes() {
        List<Item> itemsToRemove = new ArrayList<>();
        // One try wraps every lookup, so a throw keeps the items gathered so far and skips the
        // rest.
        try {
            itemsToRemove.add(ObjHandler.matter);
            itemsToRemove.add(Item.func_150898_a(ObjHandler.collectorMK1));
            itemsToRemove.add(Item.func_150898_a(ObjHandler.collectorMK2));
            itemsToRemove.add(Item.func_150898_a(ObjHandler.collectorMK3));
            itemsToRemove.add(Item.func_150898_a(ObjHandler.relay));
            itemsToRemove.add(Item.func_150898_a(ObjHandler.relayMK2));
            itemsToRemove.add(Item.func_150898_a(ObjHandler.relayMK3));
            itemsToRemove.add(ObjHandler.kleinStars);
            itemsToRemove.add(ObjHandler.fuels);
            tryAddItem(itemsToRemove, "projecte", "collector_mk4");
            tryAddItem(itemsToRemove, "projecte", "collector_mk5");
            tryAddItem(itemsToRemove, "projecte", "relay_mk4");
            tryAddItem(itemsToRemove, "projecte", "relay_mk5");
        } catch (Exception e) {}

        int removed = 0;
        // Keys are copied into a new list first because recipes are removed from the registry
        // during the loop.
        for (ResourceLocation key : new ArrayList<>(CraftingManager.field_193380_a.func_148742_b())) {
            IRecipe recipe = CraftingManager.field_193380_a.func_82594_a(key);
            if (recipe == null || recipe.func_77571_b() == null) continue;
            Item o = recipe.func_77571_b().func_77973_b();
            // Matching is by Item alone, ignoring metadata, so recipes for any variant of a listed
            // item go; the break counts each recipe once, and a failed removal is skipped
            // uncounted.
            for (Item t : itemsToRemove) {
                if (t != null && o == t) {
                    try {
                        ((IForgeRegistryModifiable<IRecipe>) ForgeRegistries.RECIPES).remove(key);
                        removed++;
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
            }
        }
        if (removed > 0) ElveNor.logger.info("已移除 " + removed + " 个原版配方");
    }

    /**
     * Adds the item only when the lookup returns something other than null or
     * Items.field_190931_a, so an absent optional item is skipped.
     */
    private static void tryAddItem(List<Item> list, String modid, String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(modid, name));
        if (item != null && item != Items.field_190931_a) list.add(item);
    }
}

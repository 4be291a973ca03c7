/*
 * With maxTier 3, checks the names, tooltips and creative listing of infinite matter. It also
 * checks the tier capacity, stored-EMC tooltip and add and extract limits of the infinite energy
 * star.
 */
package com.elvenor.mod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvenor.mod.ModCreativeTab;
import com.elvenor.mod.ModItems;
import com.elvenor.mod.TestGame;

import java.util.ArrayList;
import java.util.List;

import moze_intel.projecte.gameObjs.ObjHandler;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** Infinite matter and the infinite energy star. */
public class ItemsTest {

    @BeforeClass
    public static void start() throws Exception {
        TestGame.start(Side.SERVER, 3);
    }

    @Test
    public void matterNamedAndColouredByTierAndTabListsTiersOneToFive() {
        InfiniteMatter matter = ModItems.infiniteMatter;
        // Tiers 1, 9 and 10 each put a different colour code before the number in the name.
        assertEquals("§81§f级物质", matter.func_77653_i(InfiniteMatter.create(1)));
        assertEquals("§d9§f级物质", matter.func_77653_i(InfiniteMatter.create(9)));
        assertEquals("§410§f级物质", matter.func_77653_i(InfiniteMatter.create(10)));
        List<String> tips = new ArrayList<>();
        matter.func_77624_a(InfiniteMatter.create(12), null, tips, null);
        assertEquals("§7等级: §f12", tips.get(0));

        // Only the mod's tab lists matter, and it lists tiers 1 to 5 even though maxTier is 3.
        // Asking with ProjectE's tab adds nothing, so the size stays at 5.
        NonNullList<ItemStack> listed = NonNullList.func_191196_a();
        matter.func_150895_a(ModCreativeTab.TAB_INFINITE, listed);
        assertEquals(5, listed.size());
        for (int t = 1; t <= 5; t++) assertEquals(t, InfiniteMatter.getTier(listed.get(t - 1)));
        matter.func_150895_a(ObjHandler.cTab, listed);
        assertEquals(5, listed.size());
    }

    @Test
    public void starHoldsUpToItsTierCapacityAndShowsIt() {
        InfiniteEnergyStar star = ModItems.infiniteEnergyStar;
        ItemStack stack = InfiniteEnergyStar.create(1);
        assertEquals("§e1§f级能量之星", star.func_77653_i(stack));
        // Tier 2 holds four times the 50,000 that tier 1 holds.
        assertEquals(50000L, star.getMaximumEmc(stack));
        assertEquals(200000L, star.getMaximumEmc(InfiniteEnergyStar.create(2)));

        // 12,500 stored out of 50,000 shows as 25% in the tooltip.
        assertEquals(12500L, star.addEmc(stack, 12500L));
        List<String> tips = new ArrayList<>();
        star.func_77624_a(stack, null, tips, null);
        assertTrue(tips.contains("§7储能: §e12,500§7 / §e50,000"));
        assertTrue(tips.contains("§7充能: §a25%"));

        // A second add of 50,000 only fits the 37,500 still free, and an extract of 70,000 returns
        // just the 50,000 held.
        assertEquals(37500L, star.addEmc(stack, 50000L));
        assertEquals(50000L, star.getStoredEmc(stack));
        assertEquals(50000L, star.extractEmc(stack, 70000L));
        assertEquals(0L, star.getStoredEmc(stack));
    }
}

// Replacement for ProjectE's ObjHandler (stubs/; ProjectE supplies the real class): the ProjectE items and blocks the
// mod crafts from and replaces, registered under projecte: with their item forms, in ProjectE's creative tab.
package moze_intel.projecte.gameObjs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ObjHandler {
    public static final CreativeTabs cTab = new CreativeTabs("projecte") {
        @Override
        public ItemStack func_78016_d() { return new ItemStack(matter); }
    };

    public static final Item matter = item("matter");          // 0 dark matter, 1 red matter
    public static final Item fuels = item("fuel");             // 0 alchemical coal, 1 mobius, 2 aeternalis
    public static final Item kleinStars = item("klein_star");  // 0 Ein .. 5 Omega
    public static final Block collectorMK1 = block("collector_mk1");
    public static final Block collectorMK2 = block("collector_mk2");
    public static final Block collectorMK3 = block("collector_mk3");
    public static final Block relay = block("relay_mk1");
    public static final Block relayMK2 = block("relay_mk2");
    public static final Block relayMK3 = block("relay_mk3");
    public static final Block transmuteStone = block("transmutation_table");

    private static Item item(String name) {
        Item item = new Item().func_77627_a(true).func_77637_a(cTab).setRegistryName(new ResourceLocation("projecte", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    private static Block block(String name) {
        Block block = new Block(Material.field_151573_f).func_149647_a(cTab).setRegistryName(new ResourceLocation("projecte", name));
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }
}

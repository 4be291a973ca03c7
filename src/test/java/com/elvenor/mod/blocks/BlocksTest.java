/*
 * Drives the collector, relay and EMC interface through the game's own calls on a server started
 * with maxTier 9. Stacks are placed, the world ticks, players right-click, tiles go through NBT
 * and back, and blocks are broken for their drops. Each test gets a new world and a new player, so
 * tiles start fresh.
 */
package com.elvenor.mod.blocks;

import static com.elvenor.mod.recipe.RecipeManager.collector;
import static com.elvenor.mod.recipe.RecipeManager.relay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.TestGame;
import com.elvenor.mod.tiles.TileInfiniteCollector;
import com.elvenor.mod.tiles.TileInfiniteEMCInterface;
import com.elvenor.mod.tiles.TileInfiniteRelay;

import java.util.List;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Collector, relay and EMC interface placed, ticked, clicked, saved and broken as in the game. */
public class BlocksTest {

    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    private static MinecraftServer server;
    private World world;
    private EntityPlayerMP player;

    @BeforeClass
    public static void start() throws Exception {
        server = TestGame.start(Side.SERVER, 9);
    }

    @Before
    public void newWorld() {
        world = new World(server);
        player = new EntityPlayerMP(world, "Steve");
        server.func_184103_al().func_72377_c(player);
    }

    @SuppressWarnings("unchecked")
    private <T extends TileEntity> T place(ItemStack stack, BlockPos pos) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        ((ItemBlock) stack.func_77973_b()).func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return (T) world.func_175625_s(pos);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72939_s();
    }

    @SuppressWarnings("unchecked")
    private <T extends TileEntity> T saveAndLoad(T te) throws Exception {
        // Writes the tile to a fresh compound and builds a new tile from it, so any field left out
        // of saving differs in the copy.
        return (T) TileEntity.func_190200_a(world, te.func_189515_b(new NBTTagCompound()));
    }

    /** Mined as a player mines it: one item, and only one, drops. */
    private ItemStack breakAndGetDrop(BlockPos pos) {
        // The drop is taken as the last entity in the world's list, so exactly one new entity must
        // appear; no drop, or a second drop, fails here.
        List<?> entities = world.field_72996_f;
        int before = entities.size();
        world.func_175655_b(pos, true);
        assertEquals(before + 1, entities.size());
        return ((EntityItem) entities.get(entities.size() - 1)).func_92059_d();
    }

    private void rightClick(EntityPlayer who, BlockPos pos) {
        world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), who,
            EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    private String lastChat() {
        return player.chat.get(player.chat.size() - 1);
    }

    @Test
    public void collectorKeepsItemTierGeneratesUpToTwentyTimesRateAndDropsItsTier() throws Exception {
        // A tier-3 stack must give a tile with tier 3 and a block state MK of 3.
        TileInfiniteCollector collector = place(collector(3), ORIGIN);
        assertEquals(3, collector.getMkTier());
        assertEquals(3, (int) world.func_180495_p(ORIGIN).func_177229_b(BlockInfiniteCollector.MK));
        // The collector pays out every 20 ticks: nothing after 19 ticks, then 40 EMC on the 20th,
        // so tier 3 makes 40 per payout.
        tick(19);
        assertEquals(0L, collector.getStoredEmc());
        tick(1);
        assertEquals(40L, collector.getStoredEmc());
        // 25 more payouts would bring the total to 1040. Storage stops at 800, which is twenty
        // times 40.
        tick(20 * 25);
        assertEquals(800L, collector.getStoredEmc());

        TileInfiniteCollector loaded = saveAndLoad(collector);
        assertEquals(3, loaded.getMkTier());
        assertEquals(800L, loaded.getStoredEmc());

        ItemStack drop = breakAndGetDrop(ORIGIN);
        // The drop is the same item with meta 2, one below tier 3, so the tier survives breaking
        // and replacing.
        assertSame(collector(3).func_77973_b(), drop.func_77973_b());
        assertEquals(2, drop.func_77960_j());

        TileInfiniteCollector mk7 = place(collector(7), ORIGIN);
        assertEquals(7, mk7.getMkTier());
        // A tier-7 collector keeps 7 in its tile while the block state MK stops at 5.
        assertEquals(5, (int) world.func_180495_p(ORIGIN).func_177229_b(BlockInfiniteCollector.MK));
    }

    @Test
    public void collectorPushesToNeighbouringInterface() {
        TileInfiniteCollector collector = place(collector(1), ORIGIN);
        TileInfiniteEMCInterface emcInterface = place(new ItemStack(ModBlocks.infiniteEMCInterface), ORIGIN.func_177972_a(EnumFacing.EAST));
        // One tier-1 payout gives 4 EMC; 1 has moved east into the interface and 3 remain.
        tick(20);
        assertEquals(1L, emcInterface.getStoredEmc());
        assertEquals(3L, collector.getStoredEmc());
    }

    @Test
    public void relayMovesEmcFromCollectorToInterfaceButNotFromAnotherRelay() throws Exception {
        BlockPos relayPos = ORIGIN.func_177972_a(EnumFacing.EAST);
        TileInfiniteCollector collector = place(collector(3), ORIGIN);
        TileInfiniteRelay relay = place(relay(2), relayPos);
        TileInfiniteEMCInterface emcInterface = place(new ItemStack(ModBlocks.infiniteEMCInterface), relayPos.func_177972_a(EnumFacing.EAST));
        TileInfiniteRelay otherRelay = place(relay(1), relayPos.func_177972_a(EnumFacing.SOUTH));
        // Two tier-3 payouts make 80 EMC, which must all be found along the chain with some in the
        // interface. The south relay touches only the first relay and must stay empty.
        tick(40);
        assertEquals(80L, collector.getStoredEmc() + relay.getStoredEmc() + emcInterface.getStoredEmc());
        assertTrue(emcInterface.getStoredEmc() > 0);
        assertEquals(0L, otherRelay.getStoredEmc());

        TileInfiniteRelay loaded = saveAndLoad(relay);
        assertEquals(2, loaded.getMkTier());
        assertEquals(relay.getStoredEmc(), loaded.getStoredEmc());
        // A tier-2 relay drops meta 1, tier minus one as with collectors.
        assertEquals(1, breakAndGetDrop(relayPos).func_77960_j());
    }

    @Test
    public void interfaceBindsShowsUnbindsAndPaysBoundPlayer() throws Exception {
        TileInfiniteEMCInterface emcInterface = place(new ItemStack(ModBlocks.infiniteEMCInterface), ORIGIN);
        // The first click binds the clicker. Clicks by another player, even after
        // func_70095_a(true), keep the binding, and the refusal is that player's second message.
        rightClick(player, ORIGIN);
        assertEquals("§a[EMC接口] 已绑定玩家: §fSteve", lastChat());
        assertEquals(player.func_110124_au(), emcInterface.getBoundPlayer());
        EntityPlayerMP other = new EntityPlayerMP(world, "Alex");
        rightClick(other, ORIGIN);
        other.func_70095_a(true);
        rightClick(other, ORIGIN);
        assertEquals("§c[EMC接口] 已被其他玩家绑定", other.chat.get(1));
        assertEquals(player.func_110124_au(), emcInterface.getBoundPlayer());
        // The buffer takes 1,000,000 of the 2,000,000 offered. The bound player's next click shows
        // the amount with grouping commas.
        assertEquals(1000000L, emcInterface.acceptEMC(EnumFacing.UP, 2000000L));
        rightClick(player, ORIGIN);
        assertEquals("§7缓存: §e1,000,000 EMC", lastChat());
        assertEquals(player.func_110124_au(), saveAndLoad(emcInterface).getBoundPlayer());

        IKnowledgeProvider knowledge = ProjectEAPI.getTransmutationProxy().getKnowledgeProviderFor(player.func_110124_au());
        long before = knowledge.getEmc();
        // The buffer reaches the bound player's knowledge EMC on the 10th tick, not before, as the
        // whole 1,000,000 at once.
        tick(9);
        assertEquals(before, knowledge.getEmc());
        tick(1);
        assertEquals(before + 1000000L, knowledge.getEmc());
        // Removing the block pays out the 300 still buffered at once, without waiting for the next
        // transfer.
        emcInterface.acceptEMC(EnumFacing.UP, 300L);
        world.func_175698_g(ORIGIN);
        assertEquals(before + 1000300L, knowledge.getEmc());

        emcInterface = place(new ItemStack(ModBlocks.infiniteEMCInterface), ORIGIN);
        rightClick(player, ORIGIN);
        // On a new interface, the owner's click after func_70095_a(true) unbinds instead of
        // showing the buffer.
        player.func_70095_a(true);
        rightClick(player, ORIGIN);
        assertEquals("§c[EMC接口] 已解绑", lastChat());
        assertNull(emcInterface.getBoundPlayer());
    }
}

/*
 * Buffers EMC pushed in by neighbors up to a fixed 1,000,000 and moves it into the bound player's
 * ProjectE knowledge EMC every 10 ticks. The tick counter only advances while a player is bound
 * and EMC is stored. Binding and stored amount persist through NBT, and a missing or unreadable
 * UUID loads as unbound.
 */
package com.elvenor.mod.tiles;

import java.util.UUID;

import javax.annotation.Nullable;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.tile.IEmcAcceptor;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/**
 * 无限EMC接口
 * - 接收EMC并保存绑定玩家UUID
 * - 存储的EMC会定期转入绑定玩家
 */
public class TileInfiniteEMCInterface extends TileEntity implements ITickable, IEmcAcceptor {

    private long storedEmc = 0;
    @Nullable
    private UUID boundPlayer = null;
    private int tickCounter = 0;

    // 基础容量
    private static final long BASE_CAPACITY = 1000000L;

    @Nullable
    public UUID getBoundPlayer() {
        return boundPlayer;
    }

    // 设置绑定玩家
    public void setBoundPlayer(@Nullable UUID uuid) {
        this.boundPlayer = uuid;
        func_70296_d();
    }

    public long getStoredEmc() {
        return storedEmc;
    }

    public long getMaximumEmc() {
        return BASE_CAPACITY;
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K || boundPlayer == null || storedEmc <= 0) {
            return;
        }

        tickCounter++;
        if (tickCounter >= 10) {
            tickCounter = 0;
            flushToBoundPlayer();
        }
    }

    // 外部可以调用：将EMC流入绑定玩家
    public void flushToBoundPlayer() {
        // Can be called at any time; does nothing while unbound or empty.
        if (boundPlayer == null || storedEmc <= 0) return;
        
        try {
            IKnowledgeProvider knowledge = ProjectEAPI.getTransmutationProxy()
                    .getKnowledgeProviderFor(boundPlayer);
            
            long playerEmc = knowledge.getEmc();
            // Capped so the player's total never passes Long.MAX_VALUE: with 500 stored and the
            // player at Long.MAX_VALUE - 200, 200 moves and 300 stays.
            long toTransfer = Math.min(storedEmc, Long.MAX_VALUE - playerEmc);
            
            if (toTransfer > 0) {
                storedEmc -= toTransfer;
                knowledge.setEmc(playerEmc + toTransfer);
                func_70296_d();
                
                EntityPlayerMP player = field_145850_b.func_73046_m().func_184103_al()
                        .func_177451_a(boundPlayer);
                // The sync runs only when the bound player is found in the server's player list;
                // the stored change applies either way. Any exception is ignored and the next
                // flush runs as usual.
                if (player != null) {
                    knowledge.sync(player);
                }
            }
        } catch (Exception ignored) {}
    }

    // --- 作为EMC接收器 ---

    @Override
    public long acceptEMC(EnumFacing side, long toReceive) {
        // Free space bounds intake: with 999,990 stored, an offer of 50 accepts 10, and a full
        // buffer returns 0.
        long maxAccept = getMaximumEmc() - storedEmc;
        long accepted = Math.min(maxAccept, toReceive);
        if (accepted > 0) {
            storedEmc += accepted;
            func_70296_d();
        }
        return accepted;
    }

    // --- NBT 序列化 ---

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74772_a("storedEmc", storedEmc);
        if (boundPlayer != null) {
            compound.func_74778_a("boundPlayer", boundPlayer.toString());
        }
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        storedEmc = compound.func_74763_f("storedEmc");
        if (storedEmc < 0) storedEmc = 0;
        
        if (compound.func_74764_b("boundPlayer")) {
            try {
                boundPlayer = UUID.fromString(compound.func_74779_i("boundPlayer"));
            } catch (Exception e) {
                boundPlayer = null;
            }
        } else {
            // Loading without the key clears any earlier binding instead of keeping it.
            boundPlayer = null;
        }
    }
}

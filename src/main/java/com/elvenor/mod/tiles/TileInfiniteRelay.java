/*
 * Keeps a tiered EMC buffer of twenty times its transfer rate and each tick pulls from adjacent
 * tiles that only provide EMC and pushes into adjacent tiles that only accept it. Tiles
 * implementing both interfaces, such as other relays, are skipped both ways, though
 * TileInfiniteCollector still pushes in because it checks only IEmcAcceptor. Neighbors may also
 * push or pull directly through acceptEMC and provideEMC. Work happens only while field_72995_K is
 * unset; tier and stored EMC persist in NBT.
 */
package com.elvenor.mod.tiles;

import com.elvenor.mod.recipe.RecipeManager;

import moze_intel.projecte.api.tile.IEmcAcceptor;
import moze_intel.projecte.api.tile.IEmcProvider;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class TileInfiniteRelay extends TileEntity implements ITickable, IEmcAcceptor, IEmcProvider {
    private int mkTier = 1;
    private long storedEmc = 0;
    private int tickCounter = 0;

    public int getMkTier() { return mkTier; }
    public void setMkTier(int t) { mkTier = Math.max(1, t); func_70296_d(); }

    public long getTransferRate() {
        return RecipeManager.getRelayRate(mkTier);
    }

    public long getMaxStorage() {
        long r = getTransferRate();
        return r > Long.MAX_VALUE / 20 ? Long.MAX_VALUE : r * 20;
    }

    public long getStoredEmc() { return storedEmc; }
    public long getMaximumEmc() { return getMaxStorage(); }

    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K) return;

        tickCounter++;
        // Every 20 ticks func_70296_d is called whether or not anything changed.
        if (tickCounter >= 20) {
            tickCounter = 0;
            func_70296_d();
        }

        if (storedEmc < getMaxStorage()) {
            receiveFromNeighbors();
        }
        
        if (storedEmc > 0) {
            provideToNeighbors();
        }
    }

    private void receiveFromNeighbors() {
        for (EnumFacing s : EnumFacing.field_82609_l) {
            if (storedEmc >= getMaxStorage()) break;
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(s));
            if (te instanceof IEmcProvider && !(te instanceof IEmcAcceptor)) {
                // The request is recomputed per side: a quarter of the rate, at least 1, never
                // more than free space; mk 3 asks 15 at a time with room for 1200.
                long need = Math.min(getMaxStorage() - storedEmc, Math.max(1, getTransferRate() / 4));
                long got = ((IEmcProvider) te).provideEMC(s.func_176734_d(), need);
                if (got > 0) {
                    storedEmc += got;
                    func_70296_d();
                }
            }
        }
    }

    private void provideToNeighbors() {
        // Unlike the receive side, the offer is fixed once before the loop.
        long per = Math.min(storedEmc, Math.max(1, getTransferRate() / 4));
        for (EnumFacing s : EnumFacing.field_82609_l) {
            if (storedEmc <= 0) break;
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(s));
            if (te instanceof IEmcAcceptor && !(te instanceof IEmcProvider)) {
                long acc = ((IEmcAcceptor) te).acceptEMC(s.func_176734_d(), per);
                storedEmc -= acc;
                if (acc > 0) func_70296_d();
            }
        }
    }

    @Override
    public long acceptEMC(EnumFacing side, long toReceive) {
        // Free space bounds intake, so a full relay returns 0.
        long acc = Math.min(getMaxStorage() - storedEmc, toReceive);
        if (acc > 0) { storedEmc += acc; func_70296_d(); }
        return acc;
    }

    @Override
    public long provideEMC(EnumFacing side, long toExtract) {
        long ext = Math.min(storedEmc, toExtract);
        if (ext > 0) { storedEmc -= ext; func_70296_d(); }
        return ext;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound c) {
        super.func_189515_b(c);
        c.func_74768_a("mkTier", mkTier);
        c.func_74772_a("storedEmc", storedEmc);
        return c;
    }

    @Override
    public void func_145839_a(NBTTagCompound c) {
        super.func_145839_a(c);
        mkTier = Math.max(1, c.func_74762_e("mkTier"));
        storedEmc = c.func_74763_f("storedEmc");
    }
}

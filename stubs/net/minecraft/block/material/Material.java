// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
}

// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class).
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }

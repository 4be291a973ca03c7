// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): normal or advanced tooltips.
package net.minecraft.client.util;

public interface ITooltipFlag {}

// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): who runs a command and reads its replies.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    void func_145747_a(ITextComponent component);
}

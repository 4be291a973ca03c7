// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the server, its players and commands;
// as a command sender it is the console.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;

public class MinecraftServer implements ICommandSender {
    private final PlayerList playerList = new PlayerList();
    private final CommandHandler commandManager = new CommandHandler(this);

    public PlayerList func_184103_al() { return playerList; }

    public CommandHandler func_71187_D() { return commandManager; }

    @Override
    public void func_145747_a(ITextComponent component) { System.out.println(component.func_150260_c()); }
}

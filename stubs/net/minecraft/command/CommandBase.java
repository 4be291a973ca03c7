// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a server command.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    /**
     * Throws plain CommandException with fixed English text; the game throws
     * NumberInvalidException with translated messages.
     */
    public static int func_175764_a(String input, int min, int max) throws CommandException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a valid number");
        }
        if (value < min) {
            throw new CommandException("The number you have entered (" + value + ") is too small, it must be at least " + min);
        }
        if (value > max) {
            throw new CommandException("The number you have entered (" + value + ") is too big, it must be at most " + max);
        }
        return value;
    }
}

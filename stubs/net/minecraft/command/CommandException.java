// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a command's failure, shown to its sender.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) { super(message); }
}

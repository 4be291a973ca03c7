// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the server's commands by name.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler {
    private final Map<String, CommandBase> commands = new HashMap<>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) { this.server = server; }

    public CommandBase func_71560_a(CommandBase command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    /** Runs "/name args..." for the sender; a failed or unknown command gets the game's red error line. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.trim().replaceFirst("^/", "").split(" +");
        CommandBase command = commands.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentString("§cUnknown command. Try /help for a list of commands"));
            return 0;
        }
        // Permission is never checked here; the real handler refuses a sender the command does not
        // allow.
        try {
            command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString("§c" + e.getMessage()));
            return 0;
        }
    }
}

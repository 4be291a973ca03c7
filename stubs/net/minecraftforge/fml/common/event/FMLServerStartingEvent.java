// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class).
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }

    public void registerServerCommand(CommandBase command) {
        server.func_71187_D().func_71560_a(command);
    }
}

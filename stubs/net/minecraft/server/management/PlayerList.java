// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the players online.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final Map<UUID, EntityPlayerMP> players = new HashMap<>();

    /** The game's side: a player logs in. */
    public void func_72377_c(EntityPlayerMP player) { players.put(player.func_110124_au(), player); }

    public EntityPlayerMP func_177451_a(UUID uuid) { return players.get(uuid); }
}

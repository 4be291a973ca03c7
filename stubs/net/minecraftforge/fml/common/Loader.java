// The start (stubs/; in the game, Forge does this): loads the mod as Forge does and runs the server's console.
// java net.minecraftforge.fml.common.Loader [client] < commands   (one "/name args..." a line)
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;

public class Loader {
    static {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
    }

    /** Creates the mod and the proxy for the side, fires its events in Forge's order; returns the running server. */
    public static MinecraftServer load(Side side, File configDir) throws Exception {
        Class<?> modClass = Class.forName("com.elvenor.mod.ElveNor");
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            } else if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        MinecraftServer server = new MinecraftServer();
        String modid = modClass.getAnnotation(Mod.class).modid();
        // Forge also fires the construction, server-about-to-start and load-complete events around
        // these. Only these four run here.
        fire(mod, new FMLPreInitializationEvent(LogManager.getLogger(modid), configDir));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        fire(mod, new FMLServerStartingEvent(server));
        return server;
    }

    private static void fire(Object mod, Object event) throws Exception {
        // Only public handlers are found, and a handler with no parameters throws here. Forge also
        // finds non-public handlers and checks for exactly one parameter.
        for (Method handler : mod.getClass().getMethods()) {
            if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0] == event.getClass()) {
                handler.invoke(mod, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER;
        MinecraftServer server = load(side, new File("run/config"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (!line.trim().isEmpty()) server.func_71187_D().func_71556_a(server, line);
        }
    }
}

/*
 * Declares the mod to Forge with ProjectE as a required dependency, and forwards each loading
 * phase to the side-specific proxy. Pre-init also loads the configuration, post-init runs
 * RecipeManager after the proxy, and server start registers CommandElveNor.
 */
package com.elvenor.mod;

import com.elvenor.mod.proxy.CommonProxy;
import com.elvenor.mod.recipe.RecipeManager;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Logger;

@Mod(
    modid = ElveNor.MODID,
    version = ElveNor.VERSION,
    name = ElveNor.NAME,
    acceptedMinecraftVersions = "[1.12.2]",
    dependencies = "required-after:projecte"
)
public class ElveNor {

    public static final String MODID = "projecteinfinite";
    public static final String NAME = "等价交换无限";
    public static final String VERSION = "1.0.1";

    /**
     * Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server.
     */
    @SidedProxy(
        clientSide = "com.elvenor.mod.proxy.ClientProxy",
        serverSide = "com.elvenor.mod.proxy.CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.Instance
    public static ElveNor instance;

    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger must be set before ModConfig.load, which logs through ElveNor.logger on both
        // success and failure.
        logger = event.getModLog();
        ModConfig.load(event);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
        // RecipeManager runs after the proxy's post-init, adding recipes first and only then
        // calling the removal step.
        RecipeManager.addRecipes();
        RecipeManager.removeAllOriginalRecipes();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandElveNor());
    }
}

// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class).
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final Logger modLog;
    private final File configDirectory;

    public FMLPreInitializationEvent(Logger modLog, File configDirectory) {
        this.modLog = modLog;
        this.configDirectory = configDirectory;
    }

    public Logger getModLog() { return modLog; }
    public File getModConfigurationDirectory() { return configDirectory; }
}

// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): the annotations Forge loads a mod by.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String dependencies() default "";
    String acceptedMinecraftVersions() default "";

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
    }
}

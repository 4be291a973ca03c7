// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String domain, String path) {
        // An empty domain stays empty here, but Minecraft's class uses "minecraft" in its place.
        this.domain = domain.toLowerCase();
        this.path = path.toLowerCase();
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
            location.substring(location.indexOf(':') + 1));
    }

    public String func_110624_b() { return domain; }
    public String func_110623_a() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).domain.equals(domain) && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * domain.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return domain + ":" + path; }
}

// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): one value of a config file.
package net.minecraftforge.common.config;

public class Property {
    String value;
    String comment;
    boolean changed;

    Property(String value) { this.value = value; }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void set(int value) {
        this.value = Integer.toString(value);
        changed = true;
    }
}

// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): ints, longs and strings by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> map = new HashMap<>();

    public void func_74768_a(String key, int value) { map.put(key, value); }
    public void func_74772_a(String key, long value) { map.put(key, value); }
    public void func_74778_a(String key, String value) { map.put(key, value); }

    public int func_74762_e(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).intValue() : 0; }
    public long func_74763_f(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).longValue() : 0L; }
    public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.map.putAll(map);
        return copy;
    }
}

// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): objects by name; its key set is a view
// that can't be changed, as in the game.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> map = new LinkedHashMap<>();

    public void func_82595_a(K key, V value) { map.put(key, value); }
    public V func_82594_a(K key) { return map.get(key); }
    public Set<K> func_148742_b() { return Collections.unmodifiableSet(map.keySet()); }

    public K func_177774_c(V value) {
        for (Map.Entry<K, V> e : map.entrySet()) {
            if (e.getValue().equals(value)) return e.getKey();
        }
        return null;
    }

    @Override
    public Iterator<V> iterator() { return map.values().iterator(); }
}

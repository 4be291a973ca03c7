// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): the model the game draws for an item.
package net.minecraftforge.client.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<List<Object>, ModelResourceLocation> customModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        customModels.put(Arrays.<Object>asList(item, metadata), model);
    }

    /** The game's side: the model location it looks up for the item and metadata. */
    public static ModelResourceLocation getCustomModel(Item item, int metadata) {
        return customModels.get(Arrays.<Object>asList(item, metadata));
    }
}

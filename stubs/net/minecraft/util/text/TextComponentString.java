// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a plain chat message.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    @Override
    public String func_150260_c() { return text; }
}

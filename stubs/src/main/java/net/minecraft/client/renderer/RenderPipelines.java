// Minecraft stand-in.
package net.minecraft.client.renderer;

public class RenderPipelines {
    /**
     * A string here, not a pipeline object.
     */
    public static final String GUI_TEXTURED = "gui_textured";
}

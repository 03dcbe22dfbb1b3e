package pellaren.openmodularlighting.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.client.compat.ClientCompat;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.menu.FloodlightMenu;

/**
 * Shared floodlight GUI frame: the menu's {@link #statusText() status} line,
 * the optional camouflage slot with its hint and translatable "Disguise"
 * label, and the timeout hint. Subclasses only supply the background texture
 * and the status line.
 */
@Environment(EnvType.CLIENT)
public abstract class FloodlightScreen<M extends FloodlightMenu> extends class_465<M> {
    // Camo slot plate in the background texture.
    private static final int SLOT_U = 25;
    private static final int SLOT_V = 21;
    private static final int SLOT_SIZE = 18;
    private static final int CAMO_HINT_WIDTH = 160;
    /** The timeout hint: a "?" corner mark, tooltip on hover. */
    private static final String HINT = "?";
    private static final int HINT_X = 164;
    private static final int HINT_Y = 6;

    private final class_2960 texture;

    protected FloodlightScreen(M menu, class_1661 inventory, class_2561 title, class_2960 texture) {
        super(menu, inventory, title);
        this.texture = texture;
        // Frame size, 176 by 146, which has to match the background texture layout.
        this.field_2792 = 176;
        this.field_2779 = 146;
    }

    /** The top-left status line, already formatted. */
    protected abstract class_2561 statusText();

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The background hook runs before the screen draws, so other mods can change or replace
        // it.
        ClientCompat.renderContainerBackground(this, graphics, mouseX, mouseY, partialTick);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_2380(graphics, mouseX, mouseY);
        class_1735 hovered = field_2787;
        if (field_2797.hasCamoSlot() && hovered != null && hovered.field_7874 == FloodlightMenu.CAMO_SLOT
                && !hovered.method_7681()) {
            graphics.method_51447(field_22793,
                    field_22793.method_1728(class_2561.method_43471("tooltip.openmodularlighting.camo_slot"),
                            CAMO_HINT_WIDTH),
                    mouseX, mouseY);
        }
        if (isOverTimeoutHint(mouseX, mouseY)) {
            // The timeout is read from the config each frame, so the hint follows live config
            // changes.
            String seconds = FloodlightBlockEntity.seconds(OMLConfig.get().general.timeoutFloodlights);
            graphics.method_51447(field_22793,
                    field_22793.method_1728(class_2561.method_43469(
                            "tooltip.openmodularlighting.timeout_hint", seconds), CAMO_HINT_WIDTH),
                    mouseX, mouseY);
        }
    }

    private boolean isOverTimeoutHint(int mouseX, int mouseY) {
        int x = mouseX - field_2776;
        int y = mouseY - field_2800;
        // The hover box is one pixel wider on each side than the glyph, to make the small "?"
        // easier to hit.
        return field_2797.hasTimeoutHint()
                && x >= HINT_X - 1 && x < HINT_X + field_22793.method_1727(HINT) + 1
                && y >= HINT_Y - 1 && y < HINT_Y + field_22793.field_2720;
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        graphics.method_25302(texture, field_2776, field_2800, 0, 0, field_2792, field_2779);
        // The camo slot's plate, drawn only where the menu has that slot.
        if (field_2797.hasCamoSlot()) {
            // The plate sits one pixel up and left of the slot at (152, 36), so its 18-pixel
            // border frames the 16-pixel item.
            graphics.method_25302(texture, field_2776 + 152 - 1,
                    field_2800 + 36 - 1, SLOT_U, SLOT_V, SLOT_SIZE, SLOT_SIZE);
        }
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        graphics.method_51439(field_22793, statusText(), 50, 26, 0, false);
        if (field_2797.hasCamoSlot()) {
            class_2561 label = class_2561.method_43471("gui.openmodularlighting.disguise");
            // Right-aligned just left of the camo slot.
            graphics.method_51439(field_22793, label,
                    147 - field_22793.method_27525(label), 40,
                    4210752, false);
        }
        if (field_2797.hasTimeoutHint()) {
            // A "?" in the frame's corner: not a label, so not
            // translated — the tooltip carries the words.
            int color = isOverTimeoutHint(mouseX, mouseY) ? 0xFFFFFF : 4210752;
            graphics.method_51433(field_22793, HINT, HINT_X, HINT_Y, color, false);
        }
    }
}

package pellaren.openmodularlighting.compat.jade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_2561;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;

/**
 * What Jade shows for a floodlight. The server writes it, as the client does not know whether a
 * light is inverted or how long it waits; the client turns the data into lines.
 */
public final class FloodlightTooltip {

    private static final String MODE = "mode";
    private static final String INVERTED = "inverted";
    private static final String TICKS_UNTIL_ON = "ticksUntilOn";

    private FloodlightTooltip() {
    }

    public static void write(class_2487 data, FloodlightBlockEntity light) {
        // Lights without modes write no key at all, so lines() shows no mode line for them.
        if (light.modeKey() != null) {
            data.method_10582(MODE, light.modeKey());
        }
        data.method_10556(INVERTED, light.isInverted());
        // Written in ticks; lines() turns them into seconds.
        data.method_10569(TICKS_UNTIL_ON, light.ticksUntilOn(light.method_10997()));
    }

    /** The mode, "inverted" when it is, and the seconds left while it waits to turn on; none for no data. */
    public static List<class_2561> lines(class_2487 data) {
        List<class_2561> lines = new ArrayList<>();
        // The mode is stored as a translation key and shown translated.
        if (data.method_10545(MODE)) {
            lines.add(class_2561.method_43471("tooltip.openmodularlighting.mode").method_27693(": ")
                    .method_10852(class_2561.method_43471(data.method_10558(MODE))));
        }
        // A missing key reads as false, so no line is added.
        if (data.method_10577(INVERTED)) {
            lines.add(class_2561.method_43471("tooltip.openmodularlighting.inverted"));
        }
        int ticks = data.method_10550(TICKS_UNTIL_ON);
        // Zero or less means the light is not waiting, so no line is added.
        if (ticks > 0) {
            lines.add(class_2561.method_43471("tooltip.openmodularlighting.turns_on_in")
                    .method_27693(": " + FloodlightBlockEntity.seconds(ticks))
                    .method_10852(class_2561.method_43471("gui.openmodularlighting.seconds_short")));
        }
        return lines;
    }
}

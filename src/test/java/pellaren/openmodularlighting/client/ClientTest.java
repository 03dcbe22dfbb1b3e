/*
 * Runs client behaviour against a server level: the client entrypoints start after the server
 * side, a client connection wraps the test's player, and helpers open screens, read block tints,
 * render quads and collect debug outlines, then compare their recorded output. Cases cover the
 * menu screen's text and tooltips, the server config replacing the local one while connected, dye
 * and disguise tints, the draw order of a disguised model, debug tool outlines and the tooltip of
 * a dropped light.
 */
package pellaren.openmodularlighting.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.renderer.v1.material.*;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.TestGame;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.config.*;
import pellaren.openmodularlighting.registry.*;

/** The client's jobs, from the server through a client on the player's connection. */
class ClientTest {

    static {
        // Runs the server-side start through TestGame's static setup before the client
        // entrypoints.
        TestGame.level();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Stone as another mod might tint it, to wear as a disguise.
        ColorProviderRegistry.BLOCK.register((state, level, pos, index) -> 0x336699, class_2246.field_10340);
    }

    private final class_3218 level = TestGame.level();
    private final class_3222 player = TestGame.player(level);
    private final class_634 client = new class_634(player);
    private final class_310 mc = class_310.method_1551();
    private final class_2338 pos = new class_2338(1, 64, 0);

    @Test
    void screensShowStatusHintsAndLabel() {
        light(ModBlocks.UV_FLOODLIGHT, pos, 45678); // data slots travel as shorts
        use(null);
        // 45678 shows as 45.6k: the value is cut to one decimal, not rounded to 45.7k, against a
        // 50k capacity.
        assertTrue(screen(0, 0).contains("Energy: 45.6k/50k\" at 50,26 colour 000000, text \"Disguise"));
        assertTrue(screen(160, 44).contains("tooltip [A block here disguises the light.]"));
        // A carbon floodlight with one item in slot 0; after one tick its screen shows 1m 20s,
        // that is 80 seconds, left.
        light(ModBlocks.CARBON_FLOODLIGHT, pos, 0).getInventory().method_5447(0, new class_1799(class_1802.field_8713));
        TestGame.tick(level, 1);
        use(null);
        assertTrue(screen(0, 0).endsWith("Time left: 1m 20s\" at 50,26 colour 000000, text \"?\" at 164,6 colour 404040]"));
        String seconds = FloodlightBlockEntity.seconds(OMLConfig.get().general.timeoutFloodlights);
        // Hovering the "?" label drawn at 164,6 gives a tooltip quoting timeoutFloodlights as
        // FloodlightBlockEntity.seconds formats it.
        assertTrue(screen(165, 8).contains("for " + seconds + " seconds"));
    }

    @Test
    void startedClientUsesTheServersConfigUntilDisconnect() {
        ConfigData local = OMLConfig.get();
        // Joining makes OMLConfig.get return the server's config object; disconnecting brings back
        // the very same local instance.
        player.field_13995.joinPlayer(player);
        assertNotSame(local, OMLConfig.get());
        client.disconnect();
        assertSame(local, OMLConfig.get());
    }

    @Test
    void tintFollowsDyeTypeAndDisguise() {
        light(ModBlocks.CARBON_FLOODLIGHT, pos, 0);
        use(class_1802.field_8264);
        int carbon = tint(0);
        light(ModBlocks.UV_FLOODLIGHT, pos, 0).setCamo(class_2246.field_10340.method_9564());
        use(class_1802.field_8264);
        // Tint index 0 of the dyed carbon floodlight is 0xD94848; once disguised, index 0 is the
        // disguise block's own tint 0x336699 and the dye moves to index 1, 0xC34141 for the UV
        // floodlight.
        assertEquals(List.of(0xD94848, 0x336699, 0xC34141), List.of(carbon, tint(0), tint(1)));
    }

    @Test
    void disguisedLightDrawsDisguiseThenLamp() {
        // Test models: the lamp has a quad with tint index -1 and one with tint index 1, the
        // disguise block one tint-index-0 quad coloured 0xFF808080.
        mc.method_1541().bake(OML.id("uv_floodlight"), () -> List.of(quad(-1, -1), quad(1, -1)));
        mc.method_1541().bake(new class_2960("stone"), () -> List.of(quad(0, 0xFF808080)));
        light(ModBlocks.UV_FLOODLIGHT, pos, 0).setCamo(class_2246.field_10340.method_9564());
        class_2680 state = mc.field_1687.method_8320(pos);
        RenderContext context = new RenderContext();
        mc.method_1541().method_3349(state).emitBlockQuads(mc.field_1687, state, pos, class_5819::method_43047, context);
        // The disguise quad comes first as SOLID, with its tint folded into the colour and its
        // index set to -1: each channel of 0x336699 scaled by the grey 0x80, rounding down, gives
        // 0x19, 0x33, 0x4C. Only the lamp's tint-index-1 quad follows.
        assertEquals("[SOLID -1 [ff19334c, ff19334c, ff19334c, ff19334c], DEFAULT 1 [ffffffff, ffffffff, ffffffff, ffffffff]]",
                context.drawn().toString());
    }

    @Test
    void debugToolOutlinesLightsWhileHeld() {
        class_2338 redstone = new class_2338(0, 64, 0);
        // The signal block sits behind both lights, since the light at x=1 faces field_11034 and
        // the one at x=-1 faces field_11039.
        level.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        light(ModBlocks.ELECTRIC_FLOODLIGHT, pos, 1000);
        light(ModBlocks.UV_FLOODLIGHT, new class_2338(-1, 64, 0), 5000);
        TestGame.tick(level, 1);
        // Nothing is outlined until the debug tool is held.
        assertEquals(Set.of(), colours());
        mc.field_1724.method_6122(class_1268.field_5810, new class_1799(ModItems.LIGHT_DEBUG_TOOL));
        // One outline colour per light while both are on.
        assertEquals(Set.of("1.00 1.00 0.00", "1.00 0.00 1.00"), colours());
        level.method_22352(redstone, false);
        TestGame.tick(level, 1);
        // With the signal gone, each colour's non-zero channels drop from 1.00 to 0.45.
        assertEquals(Set.of("0.45 0.45 0.00", "0.45 0.00 0.45"), colours());
    }

    @Test
    void droppedLightListsKeptSettings() {
        light(ModBlocks.ELECTRIC_FLOODLIGHT, pos, 500);
        use(class_1802.field_8264);
        // With method_5660(true), the wrench use toggles inverted rather than the mode, so the
        // drop keeps Straight.
        player.method_5660(true);
        use(TestGame.WRENCH);
        level.method_22352(pos, true);
        List<class_2561> lines = new ArrayList<>();
        var drop = level.method_18467(class_1542.class, new class_238(pos)).get(0).method_6983();
        ItemTooltipCallback.EVENT.invoker().getTooltip(drop, null, lines);
        // Each kept setting is one tooltip line: mode, inversion, dye and stored energy.
        assertEquals("[Mode: Straight, Inverted, Dyed, Energy: 500]", lines.toString());
    }

    private FloodlightBlockEntity light(class_2248 block, class_2338 at, long energy) {
        // Faces field_11034 for positive x and field_11039 otherwise, so lights on either side of
        // x=0 point away from it.
        TestGame.place(level, at, block, at.method_10263() > 0 ? class_2350.field_11034 : class_2350.field_11039);
        FloodlightBlockEntity light = (FloodlightBlockEntity) level.method_8321(at);
        // Energy is written straight into the store with setAmountUnchecked rather than inserted;
        // zero leaves the store as placed.
        if (energy > 0) {
            light.electricPower().store().setAmountUnchecked(energy);
        }
        return light;
    }

    /**
     * Puts the item, or an empty stack for null, in the main hand and uses the block at pos on its
     * top face.
     */
    private void use(class_1792 item) {
        player.method_6122(class_1268.field_5808, item == null ? class_1799.field_8037 : new class_1799(item));
        level.method_8320(pos).method_26174(level, player, class_1268.field_5808, TestGame.hit(pos, class_2350.field_11036));
    }

    /**
     * Draws the open screen with the mouse at (125+x, 47+y) and returns the recorded draw calls as
     * text.
     */
    private String screen(int x, int y) {
        class_332 graphics = new class_332();
        mc.field_1755.method_25394(graphics, 125 + x, 47 + y, 0);
        return graphics.drawn().toString();
    }

    /**
     * Reads the tint for the given index from the client level's block at pos.
     */
    private int tint(int index) {
        return mc.method_1505().method_1697(mc.field_1687.method_8320(pos), mc.field_1687, pos, index);
    }

    /**
     * A quad with the default material and the same colour on all four vertices.
     */
    private static MutableQuadView quad(int tintIndex, int color) {
        return new MutableQuadView(new RenderMaterial(BlendMode.DEFAULT), tintIndex, color, color, color, color);
    }

    /**
     * Fires the after-entities render event with a camera at (0,65,0) and returns, for each
     * recorded box, the text after "colour " minus its last five characters; as a set, equal
     * colours collapse.
     */
    private Set<String> colours() {
        class_4597 buffers = new class_4597();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(mc.field_1687, new class_4587(), buffers,
                new class_4184(new class_243(0, 65, 0))));
        return buffers.getBuffer(class_1921.method_23594()).drawn().stream()
                .map(box -> box.substring(box.indexOf("colour") + 7, box.length() - 5)).collect(Collectors.toSet());
    }
}

/*
 * Draws outline boxes around light block entities near the camera while the local player holds the
 * light debug tool. render checks for the tool, the level and the buffers, then walks a square of
 * chunks around the camera. drawChunk skips unloaded chunks and keeps only light block entities
 * within range. drawBox shifts to each block in camera-relative space and draws an inset line box,
 * coloured by kind and lit state.
 */
package pellaren.openmodularlighting.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_4076;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_761;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.blockentity.LightBlockEntity;
import pellaren.openmodularlighting.blockentity.UvLightBlockEntity;
import pellaren.openmodularlighting.registry.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * Debug overlay for the light debug tool: an outline box around every light
 * block entity within range, drawn only while the tool is held in either hand.
 *
 * <p>Yellow for regular lights, magenta for ultraviolet ones. Bright when the
 * lit state is on, muted when off.
 */
@Environment(EnvType.CLIENT)
public final class LightBlockDebugRenderer {
    /** Draw distance in blocks. */
    private static final int RANGE = 64;
    /**
     * Chunk radius of the scan: 64 blocks is 4 chunks, plus one chunk of margin, so render visits
     * an 11 by 11 grid of 121 chunks.
     */
    private static final int CHUNK_RANGE = class_4076.method_18675(RANGE) + 1;
    private static final float UNLIT_BRIGHTNESS = 0.45F;
    /**
     * Shrinks the box on every side so its lines sit just inside the block's faces.
     */
    private static final double INSET = 0.002;

    private LightBlockDebugRenderer() {}

    /**
     * True only when a local player exists and either hand's stack is the debug tool.
     */
    public static boolean isHoldingDebugTool() {
        class_746 player = class_310.method_1551().field_1724;
        return player != null
                && (player.method_6047().method_31574(ModItems.LIGHT_DEBUG_TOOL)
                        || player.method_6079().method_31574(ModItems.LIGHT_DEBUG_TOOL));
    }

    /**
     * Draws the boxes, but only while the debug tool is held.
     */
    public static void render(@Nullable class_638 level, class_4587 poseStack, @Nullable class_4597 buffers,
            class_243 camera) {
        if (!isHoldingDebugTool()) {
            return;
        }
        if (level == null || buffers == null) {
            return;
        }
        class_4588 lines = buffers.getBuffer(class_1921.method_23594());
        // Camera position in chunk coordinates; the loops below span CHUNK_RANGE chunks on each
        // side, inclusive.
        int centerX = class_4076.method_42615(camera.field_1352);
        int centerZ = class_4076.method_42615(camera.field_1350);
        for (int chunkX = centerX - CHUNK_RANGE; chunkX <= centerX + CHUNK_RANGE; chunkX++) {
            for (int chunkZ = centerZ - CHUNK_RANGE; chunkZ <= centerZ + CHUNK_RANGE; chunkZ++) {
                drawChunk(level, chunkX, chunkZ, poseStack, lines, camera);
            }
        }
    }

    private static void drawChunk(class_638 level, int chunkX, int chunkZ, class_4587 poseStack, class_4588 lines,
            class_243 camera) {
        // Unloaded chunks are skipped rather than fetched.
        if (!level.method_8393(chunkX, chunkZ)) {
            return;
        }
        for (class_2586 blockEntity : level.method_8497(chunkX, chunkZ).method_12214().values()) {
            // The chunk grid only narrows the search; this distance check from the camera keeps
            // boxes within RANGE blocks.
            if (blockEntity instanceof LightBlockEntity light
                    && light.method_11016().method_19769(camera, RANGE)) {
                drawBox(poseStack, lines, camera, light);
            }
        }
    }

    private static void drawBox(class_4587 poseStack, class_4588 lines, class_243 camera, LightBlockEntity light) {
        class_2338 pos = light.method_11016();
        boolean uv = light instanceof UvLightBlockEntity;
        float brightness = light.method_11010().method_11654(LightBlock.LIT)
                ? 1.0F
                : UNLIT_BRIGHTNESS;
        // Block position minus camera position puts the unit box from 0 to 1 on the block in
        // camera-relative space.
        poseStack.method_22903();
        poseStack.method_22904(pos.method_10263() - camera.field_1352, pos.method_10264() - camera.field_1351,
                pos.method_10260() - camera.field_1350);
        // Colour is (brightness, brightness, 0) for yellow or (brightness, 0, brightness) for
        // magenta, so an unlit UV light draws at 0.45 red and blue.
        class_761.method_22980(poseStack, lines,
                INSET, INSET, INSET, 1.0 - INSET, 1.0 - INSET, 1.0 - INSET,
                brightness, uv ? 0.0F : brightness, uv ? brightness : 0.0F, 1.0F);
        // Pops the push above so the translation does not carry into the next box.
        poseStack.method_22909();
    }

}

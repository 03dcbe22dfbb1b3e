/*
 * Checks the config file's lifecycle. A missing file is written with commented defaults at version
 * 2. A hand-edited file is migrated, merged with defaults, clamped, stripped of unknown keys and
 * rewritten, so a second load leaves it unchanged. An unparsable file is kept while defaults are
 * used. The block_enabled resource condition and the config sync on join are also checked.
 * restoreDefaults deletes the file and reloads after each test, so no edited value or file carries
 * over to the next one.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3917;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.compat.BlockEnabledCondition;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.network.OMLPackets;

class ConfigTest {

    private static final Path FILE = TestGame.GAME_DIR.resolve("config/openmodularlighting.json");

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        OMLConfig.load();
    }

    @Test
    void missingFileIsWrittenWithCommentedDefaults() throws Exception {
        // Files.delete throws if the file is absent, unlike the deleteIfExists used in
        // restoreDefaults.
        Files.delete(FILE);
        OMLConfig.load();
        String text = Files.readString(FILE);
        assertTrue(text.contains("// default: 32\n    \"rangeStraightFloodlight\": 32"));
        assertEquals(2, JsonParser.parseString(text).getAsJsonObject().get("configVersion").getAsInt());
    }

    @Test
    void handEditedFileIsMigratedMergedClampedAndRewritten() throws Exception {
        // Per the assertions below, energyUsage written as 20 reads back as 10 while
        // energyUsageGrowLight keeps 33, rangeStraightFloodlight 500 is clamped to 64, the missing
        // rangeConeFloodlight takes 16, and the unknown key typo is dropped.
        Files.writeString(FILE, "{\"general\": {\"energyUsage\": 20, \"energyUsageGrowLight\": 33,"
                + " \"rangeStraightFloodlight\": 500, \"typo\": 1}}");
        OMLConfig.load();
        var general = OMLConfig.get().general;
        assertEquals(10, general.energyUsage);
        assertEquals(33, general.energyUsageGrowLight);
        assertEquals(64, general.rangeStraightFloodlight);
        assertEquals(16, general.rangeConeFloodlight);
        String text = Files.readString(FILE);
        assertTrue(text.contains("\"rangeStraightFloodlight\": 64") && !text.contains("typo"));
        // Loading the rewritten file must reproduce it exactly, so the migrated and clamped values
        // are stable across loads.
        OMLConfig.load();
        assertEquals(text, Files.readString(FILE));
    }

    @Test
    void unreadableFileIsLeftAloneAndDefaultsAreUsed() throws Exception {
        // A non-default value is set first, so the assertion proves the defaults replace it rather
        // than leftover state surviving the failed load.
        OMLConfig.get().general.energyUsage = 99;
        Files.writeString(FILE, "{ broken");
        OMLConfig.load();
        assertEquals(10, OMLConfig.get().general.energyUsage);
        assertEquals("{ broken", Files.readString(FILE));
    }

    @Test
    void blockEnabledConditionAnswersFromTheConfig() {
        var condition = ResourceConditions.get(BlockEnabledCondition.ID);
        var json = JsonParser.parseString("{\"blocks\": [\"cube_light\", \"grow_light\"]}").getAsJsonObject();
        // The condition holds while any listed block is enabled: turning off cube_light alone
        // keeps it true, and only turning off both makes it false.
        assertTrue(condition.test(json));
        OMLConfig.get().blocks.cubeLight = false;
        assertTrue(condition.test(json));
        OMLConfig.get().blocks.growLight = false;
        assertFalse(condition.test(json));
    }

    @Test
    void joiningPlayerGetsTheServersConfigUnlessItOwnsTheServerOrLacksTheChannel() {
        GameProfile owner = new GameProfile(UUID.randomUUID(), "Owner");
        MinecraftServer server = new MinecraftServer(owner);
        List<String> received = new ArrayList<>();
        for (GameProfile profile : List.of(owner, new GameProfile(UUID.randomUUID(), "Guest"))) {
            for (boolean hasChannel : new boolean[]{true, false}) {
                class_3222 player = new class_3222(server, TestGame.level(), profile);
                player.field_13987.attach(new class_3244.Client() {
                    public Set<class_2960> channels() {
                        return hasChannel ? Set.of(OMLPackets.CONFIG_SYNC.id()) : Set.of();
                    }

                    public void payload(class_2960 channel, class_2540 buf) {
                        received.add(profile.getName() + " " + OMLPackets.CONFIG_SYNC.decode(buf).json().contains("rangeConeFloodlight"));
                    }

                    public void openScreen(int containerId, class_3917<?> type, class_2561 title, class_2540 data) {
                    }
                });
                server.joinPlayer(player);
            }
        }
        assertEquals(List.of("Guest true"), received);
    }
}

/*
 * Builds the mod's recipes during data generation. method_10419 gives generate a Saver lambda, and
 * each product method builds recipe builders and passes them to that Saver with the names of the
 * blocks they belong to. When a name array is given, the Saver wraps the output with
 * withConditions and a FabricBlockEnabledCondition of those names. When an explicit id is given,
 * it saves under OML.id, and otherwise it uses the builder's own save call. Only the lightproof
 * glass recipe is saved with no condition.
 */
package pellaren.openmodularlighting.datagen;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2454;
import net.minecraft.class_3489;
import net.minecraft.class_5797;
import net.minecraft.class_7800;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.compat.CommonTags;
import pellaren.openmodularlighting.platform.fabric.FabricBlockEnabledCondition;
import pellaren.openmodularlighting.registry.ModItems;

import org.jetbrains.annotations.Nullable;

public class OMLRecipeProvider extends FabricRecipeProvider {
    /**
     * Each of these five names is also the condition of a recipe that takes ModItems.LIGHT_BULB,
     * so the whole filament-to-bulb chain is gated by the same list.
     */
    private static final String[] BULB_USERS = {
            "electric_floodlight", "small_fluorescent_light", "uv_floodlight",
            "grow_light", "cube_light"
    };
    /**
     * One name gates all four carbon recipes, from the dissolver and mantle through the lantern to
     * the floodlight.
     */
    private static final String CARBON = "carbon_floodlight";

    public OMLRecipeProvider(final FabricDataOutput output) {
        super(output);
    }

    @Override
    public void method_10419(final Consumer<class_2444> output) {
        // This lambda is the only Saver implementation, so every recipe reaches output through it.
        this.generate((builder, id, blocks) -> {
            // A null blocks array means the recipe is unconditional. Any non-null array, even an
            // empty one, wraps output so the saved recipe carries the condition built from those
            // names.
            var in = blocks == null ? output : withConditions(output, FabricBlockEnabledCondition.of(blocks));
            // A null id uses method_10431. A given id is saved through method_17972 under
            // OML.id(id), which the square-to-small conversion needs.
            if (id == null) {
                builder.method_10431(in);
            } else {
                builder.method_17972(in, OML.id(id));
            }
        });
    }

    /**
     * The single abstract method takes an optional id and an optional name array, and the default
     * methods fix one or both of them to null.
     */
    @FunctionalInterface
    private interface Saver {
        void saveAs(class_5797 builder, @Nullable String id, String[] blocks);

        /**
         * Because of varargs, a call with no names passes an empty array rather than null, so it
         * still goes through withConditions; only saveAlways skips the condition.
         */
        default void save(final class_5797 builder, final String... blocks) {
            this.saveAs(builder, null, blocks);
        }

        default void saveAlways(final class_5797 builder) {
            this.saveAs(builder, null, null);
        }
    }

    /**
     * Every product group runs against the same Saver, which writes to output at once, so this
     * order only sets the order in which recipes are emitted.
     */
    private void generate(final Saver save) {
        this.bulb(save);
        this.electricFloodlight(save);
        this.carbonFloodlight(save);
        this.uvFloodlight(save);
        this.fluorescentLights(save);
        this.cubeLight(save);
        this.growLight(save);
        this.lightproofGlass(save);
    }

    /**
     * Three steps of one chain, all gated by BULB_USERS: a shaped raw filament recipe, a
     * class_2454 recipe from raw filament to glowing filament, and a shaped light bulb recipe that
     * takes the glowing filament at F.
     */
    private void bulb(final Saver save) {
        save.save(class_2447
                        .method_10437(class_7800.field_40642, ModItems.RAW_FILAMENT)
                        .method_10439(" L ")
                        .method_10439("RGR")
                        .method_10439(" L ")
                        .method_10434('L', class_1802.field_8601)
                        .method_10433('R', CommonTags.REDSTONE_DUSTS)
                        .method_10433('G', CommonTags.GOLD_INGOTS)
                        .method_10429("has_glowstone_dust", this.method_10426(class_1802.field_8601)),
                BULB_USERS);
        save.save(class_2454
                        .method_17802(class_1856.method_8091(ModItems.RAW_FILAMENT), class_7800.field_40642, ModItems.GLOWING_FILAMENT, 0.1F, 200)
                        .method_10469("has_raw_filament", this.method_10426(ModItems.RAW_FILAMENT)),
                BULB_USERS);
        save.save(class_2447
                        .method_10437(class_7800.field_40642, ModItems.LIGHT_BULB)
                        .method_10439(" G ")
                        .method_10439("GFG")
                        .method_10439(" I ")
                        .method_10433('G', CommonTags.GLASS_PANES)
                        .method_10434('F', ModItems.GLOWING_FILAMENT)
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10429("has_glowing_filament", this.method_10426(ModItems.GLOWING_FILAMENT)),
                BULB_USERS);
    }

    /**
     * The electric and UV floodlights both use LIGHT_BULB as the floodlight lamp and differ only
     * in the glass item; the carbon floodlight uses CARBON_LANTERN instead.
     */
    private void electricFloodlight(final Saver save) {
        save.save(floodlight(ModItems.ELECTRIC_FLOODLIGHT, ModItems.LIGHT_BULB, class_1802.field_8280), "electric_floodlight");
    }

    private void carbonFloodlight(final Saver save) {
        final String[] carbon = {CARBON};
        save.save(class_2447
                        .method_10437(class_7800.field_40642, ModItems.CARBON_DISSOLVER)
                        .method_10439("GRG")
                        .method_10439("IGI")
                        .method_10433('G', CommonTags.GLASS_PANES)
                        .method_10433('R', CommonTags.REDSTONE_DUSTS)
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10429("has_redstone", this.method_10420(CommonTags.REDSTONE_DUSTS)),
                carbon);
        save.save(class_2447
                        .method_10437(class_7800.field_40642, ModItems.MANTLE)
                        .method_10439("SSS")
                        .method_10439("SRS")
                        .method_10439("SSS")
                        .method_10434('S', class_1802.field_8276)
                        .method_10433('R', CommonTags.REDSTONE_DUSTS)
                        .method_10429("has_string", this.method_10426(class_1802.field_8276)),
                carbon);
        // The lantern takes both earlier carbon products, MANTLE at M and CARBON_DISSOLVER at D.
        // It is then the lamp passed to floodlight below, so the chain ends in CARBON_FLOODLIGHT.
        save.save(class_2447
                        .method_10437(class_7800.field_40642, ModItems.CARBON_LANTERN)
                        .method_10439(" G ")
                        .method_10439("GMG")
                        .method_10439("DFI")
                        .method_10433('G', CommonTags.GLASS_PANES)
                        .method_10434('M', ModItems.MANTLE)
                        .method_10434('D', ModItems.CARBON_DISSOLVER)
                        .method_10434('F', class_1802.field_8884)
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10429("has_mantle", this.method_10426(ModItems.MANTLE)),
                carbon);
        save.save(floodlight(ModItems.CARBON_FLOODLIGHT, ModItems.CARBON_LANTERN, class_1802.field_8280), carbon);
    }

    private void uvFloodlight(final Saver save) {
        save.save(floodlight(ModItems.UV_FLOODLIGHT, ModItems.LIGHT_BULB, class_1802.field_8410), "uv_floodlight");
    }

    private void fluorescentLights(final Saver save) {
        // All three fluorescent recipes, including the one whose result is the square light, are
        // gated only by the small light's name.
        final String fluorescent = "small_fluorescent_light";
        save.save(class_2447
                        .method_10436(class_7800.field_40636, ModItems.SMALL_FLUORESCENT_LIGHT, 2)
                        .method_10439(" G ")
                        .method_10439("GBG")
                        .method_10439("III")
                        .method_10434('G', class_1802.field_8280)
                        .method_10434('B', ModItems.LIGHT_BULB)
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10429("has_light_bulb", this.method_10426(ModItems.LIGHT_BULB)),
                fluorescent);
        // Together with the next recipe, this gives a conversion both ways: small light to square
        // light here, and square light back to small light below.
        save.save(class_2450
                        .method_10447(class_7800.field_40636, ModItems.SQUARE_FLUORESCENT_LIGHT)
                        .method_10454(ModItems.SMALL_FLUORESCENT_LIGHT)
                        .method_10442("has_small_fluorescent_light", this.method_10426(ModItems.SMALL_FLUORESCENT_LIGHT)),
                fluorescent);
        // Saved through saveAs because its result, SMALL_FLUORESCENT_LIGHT, is also the result of
        // the shaped recipe above. The explicit id small_fluorescent_light_from_square keeps the
        // two apart, and the condition array is built inline.
        save.saveAs(class_2450
                                .method_10447(class_7800.field_40636, ModItems.SMALL_FLUORESCENT_LIGHT)
                                .method_10454(ModItems.SQUARE_FLUORESCENT_LIGHT)
                                .method_10442("has_square_fluorescent_light", this.method_10426(ModItems.SQUARE_FLUORESCENT_LIGHT)),
                "small_fluorescent_light_from_square", new String[]{fluorescent});
    }

    private void cubeLight(final Saver save) {
        save.save(class_2447
                        .method_10437(class_7800.field_40636, ModItems.CUBE_LIGHT)
                        .method_10439("GGG")
                        .method_10439("GBG")
                        .method_10439("III")
                        .method_10434('G', class_1802.field_8280)
                        .method_10434('B', ModItems.LIGHT_BULB)
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10429("has_light_bulb", this.method_10426(ModItems.LIGHT_BULB)),
                "cube_light");
    }

    private void growLight(final Saver save) {
        // Gated only by its own name; the bulb it takes comes from the chain gated by BULB_USERS,
        // which also lists grow_light.
        save.save(class_2447
                        .method_10437(class_7800.field_40636, ModItems.GROW_LIGHT)
                        .method_10439("III")
                        .method_10439("CBC")
                        .method_10439("GGG")
                        .method_10433('I', CommonTags.IRON_INGOTS)
                        .method_10434('C', class_1802.field_20412)
                        .method_10434('B', ModItems.LIGHT_BULB)
                        .method_10434('G', class_1802.field_8770)
                        .method_10429("has_light_bulb", this.method_10426(ModItems.LIGHT_BULB)),
                "grow_light");
    }

    private void lightproofGlass(final Saver save) {
        // saveAlways leaves this recipe without a block condition, in line with the loot provider,
        // which handles lightproof glass apart from the light-source set.
        save.saveAlways(class_2450
                .method_10447(class_7800.field_40634, ModItems.LIGHTPROOF_GLASS)
                .method_10454(class_1802.field_8410)
                .method_10446(class_3489.field_17487)
                .method_10442("has_black_stained_glass", this.method_10426(class_1802.field_8410)));
    }

    private static class_2447 floodlight(final class_1935 result, final class_1935 lamp, final class_1935 glass) {
        return class_2447.method_10437(class_7800.field_40636, result)
                .method_10439("CIC")
                .method_10439("IBG")
                .method_10439("CIC")
                .method_10434('C', class_1802.field_20412)
                .method_10433('I', CommonTags.IRON_INGOTS)
                .method_10434('B', lamp)
                .method_10434('G', glass)
                .method_10429("has_lamp", method_10426(lamp));
    }
}

package pellaren.openmodularlighting.blockentity;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import pellaren.openmodularlighting.block.FloodlightBlock;
import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.camo.CamoBlock;
import pellaren.openmodularlighting.camo.CamoData;
import pellaren.openmodularlighting.compat.CompatBlockEntity;
import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.core.light.LightType;
import pellaren.openmodularlighting.core.state.LightController;
import pellaren.openmodularlighting.core.state.RecheckTimer;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.inventory.ItemAccess;
import pellaren.openmodularlighting.registry.ModBlocks;

import org.jetbrains.annotations.Nullable;

/**
 * State shared by every floodlight variant, regardless of the fuel or energy
 * it runs on: the light beam, the on/off controller, the block inventory,
 * colour and camouflage. The power source lives behind {@link #power()}.
 */
public abstract class FloodlightBlockEntity extends CompatBlockEntity implements LightSourceBlockEntity {

    /** Colour value meaning "no tint". */
    public static final int NO_COLOR = 16;

    /**
     * These NBT keys are shared between the item data and the world save. Renaming them loses
     * existing data.
     */
    private static final String INVERTED = "inverted";
    private static final String ON = "on";
    private static final String TIMEOUT = "timeout";
    private static final String COLOR = "color";

    /**
     * The controller holds on, inverted and the timeout. The beam holds the placed light
     * positions.
     */
    private final LightController controller = new LightController();
    private final RecheckTimer recheck = new RecheckTimer();

    /**
     * NO_COLOR (16) is the default and means the light is not tinted.
     */
    private int color = NO_COLOR;
    private final CamoData camo = new CamoData();

    /**
     * There is a single slot, and it accepts only what the variant's power source accepts.
     */
    protected final class_1277 inventory = new class_1277(1) {
        @Override
        public boolean method_5437(int slot, class_1799 stack) {
            return isValidItem(stack);
        }
    };

    /**
     * Outside access can only insert. The slot is never drained from outside.
     */
    private final ItemAccess itemAccess = ItemAccess.insertOnly(inventory);
    private final LightBeam beam;

    protected FloodlightBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        // The beam is created in the constructor, because it needs this entity.
        this.beam = new LightBeam(this);
        // Any change to the slot marks the entity for saving.
        inventory.method_5489(container -> method_5431());
    }

    /** Where this variant gets its fuel or energy from. */
    protected abstract LightPower power();

    /** Shape at the variant's current settings. */
    protected abstract BeamShape currentShape();

    /** Cache key for {@link #currentShape()}; must change whenever the shape does. */
    protected abstract int[] shapeKey();

    protected LightType lightType() {
        return LightType.PHANTOM;
    }

    protected LightBlock lightBlock() {
        return ModBlocks.PHANTOM_LIGHT;
    }

    /**
     * Ticks a light stays off after switching off before it may turn on
     * again. The panel lights and the UV floodlight override this with zero.
     */
    protected int timeoutTicks() {
        return OMLConfig.get().general.timeoutFloodlights;
    }

    /**
     * Runs at the end of each server tick, after the light has been powered
     * and switched, for subclasses with work of their own. Empty by default.
     */
    protected void afterTick(class_1937 level, class_2338 pos, class_2680 state, LightController.TickResult result) {
    }

    public boolean isValidItem(class_1799 stack) {
        return power().isValidItem(stack);
    }

    /**
     * Runs at the top of {@link #serverTick} before this tick's power is
     * prepared. Empty by default.
     */
    protected void beforePower(class_1937 level) {
    }

    /**
     * The order matters. Power is prepared first, then recasts are requested, then the controller
     * decides, then the beam is recast before the lights are switched, and saving comes last.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state,
                                  FloodlightBlockEntity light) {
        light.beforePower(level);
        // Power is prepared from the slot before the controller checks whether the light can run
        // this tick.
        light.power().prepare(light.inventory);

        // A pending recast from the beam takes effect right away; otherwise the
        // state is re-evaluated whenever the recheck timer fires.
        if (light.beam.needsRecast()) {
            light.controller.requestRecast();
        }
        // The timer is given the level's random source, so rechecks are spread out over ticks.
        if (light.recheck.tick(() -> level.field_9229.method_43055())) {
            light.controller.requestRecast();
        }

        // The redstone signal, the power and the per-variant timeout together decide whether the
        // light runs.
        LightController.TickResult result = light.controller.tick(
                level.method_49803(pos), light.power(), light.timeoutTicks());

        // Recast before switching the lights.
        if (result.recast()) {
            light.beam.recast(level);
        }
        if (result.change() != LightController.Switch.NONE) {
            // Lights are switched on only at the positions from the recast just done.
            light.beam.switchLights(level, result.change() == LightController.Switch.ON);
        }

        // Keep LIT on the source block in step with the light.
        boolean on = light.controller.isOn();
        if (state.method_11654(FloodlightBlock.LIT) != on) {
            // Flag 2 sends the change to clients without updating neighbours. Writing is skipped
            // when LIT already matches.
            level.method_8652(pos, state.method_11657(FloodlightBlock.LIT, on), 2);
        }

        light.afterTick(level, pos, state, result);

        // Save while the light is running or anything changed.
        if (result.running() || result.recast() || result.change() != LightController.Switch.NONE) {
            light.method_5431();
        }
    }

    /**
     * This is called by subclasses whenever the shape key's inputs change.
     */
    protected void shapeChanged() {
        // Only the server places the light blocks.
        if (field_11863 != null && !field_11863.method_8608()) {
            beam.recast(field_11863);
        }
        method_5431();
    }

    public void removeLights(class_1937 level) {
        beam.removeLights(level);
    }

    // ------------------------------------------------------------- hooks

    public class_2350 facing() {
        return method_11010().method_11654(FloodlightBlock.FACING);
    }

    /**
     * The variant's current mode as a lang key, or null for a variant with no
     * mode.
     */
    @Nullable
    public String modeKey() {
        return null;
    }

    // ----------------------------------------------------------- access

    public boolean isInverted() {
        return controller.isInverted();
    }

    /**
     * Marked for saving but not sent to clients, because the inverted flag is not part of the
     * client data.
     */
    public void toggleInverted() {
        controller.toggleInverted();
        method_5431();
    }

    /** Ticks left until the light turns on; zero if it is on or will not turn on. */
    public int ticksUntilOn(class_1937 level) {
        // Inversion flips the signal. A powered block with inversion on counts as no signal.
        boolean signal = level.method_49803(field_11867) ^ controller.isInverted();
        // Returns zero while the light is off for lack of power, even with a signal.
        return signal && !controller.isOn() && power().canRun() ? controller.timeout() : 0;
    }

    /** Renders a tick count as seconds, one decimal unless whole. */
    public static String seconds(int ticks) {
        // Example: 40 ticks gives "2" and 30 gives "1.5". Locale.ROOT keeps the decimal point a
        // dot in every locale.
        return ticks % 20 == 0 ? String.valueOf(ticks / 20) : String.format(Locale.ROOT, "%.1f", ticks / 20.0);
    }

    public int getColor() {
        return color;
    }

    /**
     * Colour is client data, so a change is synced rather than just saved.
     */
    public void setColor(int color) {
        if (this.color == color) {
            return;
        }
        this.color = color;
        syncToClient();
    }

    /** Only blocks implementing {@link CamoBlock} can be camouflaged. */
    public boolean supportsCamo() {
        return method_11010().method_26204() instanceof CamoBlock;
    }

    /** The camouflage block state on this light, or null. */
    @Nullable
    public class_2680 getCamo() {
        return camo.get();
    }

    /** Sets or removes the camouflage; ignored on non-camo variants. */
    public void setCamo(@Nullable class_2680 camoState) {
        // camo.set must report whether anything changed. Only a change is synced.
        if (supportsCamo() && camo.set(camoState)) {
            syncToClient();
        }
    }

    @Override
    @Nullable
    protected Object renderData() {
        return camo.get();
    }

    public class_1277 getInventory() {
        return inventory;
    }

    /**
     * The side is ignored: every side gets the same insert-only access.
     */
    public ItemAccess getItemAccess(@Nullable class_2350 side) {
        return itemAccess;
    }

    /** The electric power source, or null if this variant does not run on energy. */
    @Nullable
    public ElectricPower electricPower() {
        // Returns null for fuel variants such as the carbon floodlight.
        return power() instanceof ElectricPower electric ? electric : null;
    }

    /** Whether energy may be inserted from the given side. */
    protected boolean acceptsEnergyFrom(@Nullable class_2350 side) {
        return true;
    }

    @Nullable
    public EnergyAccess getEnergyAccess(@Nullable class_2350 side) {
        ElectricPower electric = electricPower();
        // Returns null if the variant is not electric or the side is refused.
        return electric != null && acceptsEnergyFrom(side) ? electric.store() : null;
    }

    /** Every position the light currently covers. */
    public List<class_2338> getShape() {
        return beam.positions();
    }

    @Override
    public boolean isLightOn() {
        return controller.isOn();
    }

    @Override
    public boolean coversLightAt(class_2338 pos) {
        return beam.covers(pos);
    }

    @Override
    public void requestRecast() {
        controller.requestRecast();
    }

    // --------------------------------------------------------- item data

    /**
     * Whether anything is worth keeping on the item: the inverted setting, the
     * colour, the camouflage or stored fuel or energy.
     */
    public boolean hasCustomSettings() {
        return controller.isInverted()
                || color != NO_COLOR
                || camo.get() != null
                || power().hasStored();
    }

    /** The settings part of {@link #writeData}, for saving onto an item. */
    public class_2487 saveItemData() {
        class_2487 tag = new class_2487();
        writeSettings(tag);
        return tag;
    }

    /**
     * Subclasses must call super so the shared settings are kept.
     */
    protected void writeSettings(class_2487 tag) {
        tag.method_10556(INVERTED, controller.isInverted());
        tag.method_10569(COLOR, color);
        camo.write(tag);
        power().write(tag);
    }

    protected void readSettings(class_2487 tag) {
        // A missing colour key falls back to NO_COLOR, not to zero.
        color = tag.method_10545(COLOR) ? tag.method_10550(COLOR) : NO_COLOR;
        camo.read(tag);
        power().read(tag);
    }

    @Override
    protected void writeData(class_2487 tag, class_7225.class_7874 registries) {
        writeSettings(tag);
        tag.method_10556(ON, controller.isOn());
        tag.method_10569(TIMEOUT, controller.timeout());
        VersionCompat.saveItems(tag,
                class_2371.method_10212(class_1799.field_8037, inventory.method_5438(0)),
                registries);
        beam.write(tag);
    }

    @Override
    protected void readData(class_2487 tag, class_7225.class_7874 registries) {
        int oldColor = color;
        class_2680 oldCamo = camo.get();
        // The controller is loaded before the settings. Missing keys read as false or zero.
        controller.load(tag.method_10577(INVERTED), tag.method_10577(ON), tag.method_10550(TIMEOUT));
        readSettings(tag);
        class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
        VersionCompat.loadItems(tag, items, registries);
        // The loaded stack replaces the slot, which also fires the save listener.
        inventory.method_5447(0, items.get(0));
        beam.read(tag);
        // The camouflage is compared by reference. A remesh runs only when the visible client data
        // changed.
        if (oldColor != color || oldCamo != camo.get()) {
            remesh();
        }
    }

    /**
     * Only the colour and camouflage reach the client, matching what readData compares before
     * remeshing.
     */
    @Override
    protected void writeClientData(class_2487 tag, class_7225.class_7874 registries) {
        tag.method_10569(COLOR, color);
        camo.write(tag);
    }
}

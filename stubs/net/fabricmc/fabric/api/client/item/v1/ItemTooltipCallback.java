package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

/** Stand-in for Fabric API's ItemTooltipCallback. */
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, context, lines) ->
            listeners.forEach(listener -> listener.getTooltip(stack, context, lines)));

    void getTooltip(class_1799 stack, class_1836 context, List<class_2561> lines);
}

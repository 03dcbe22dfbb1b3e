package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;

/** Stand-in for Fabric API's Renderer: where materials come from. */
public interface Renderer {
    MaterialFinder materialFinder();
}

package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;

/** Stand-in for Fabric API's RendererAccess: the renderer in use. */
public final class RendererAccess {
    public static final RendererAccess INSTANCE = new RendererAccess();

    /**
     * Never null here, unlike Fabric API.
     */
    public Renderer getRenderer() { return MaterialFinder::new; }
}

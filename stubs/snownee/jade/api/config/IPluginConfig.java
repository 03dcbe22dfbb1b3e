package snownee.jade.api.config;

/** Stand-in for Jade's IPluginConfig: the plugins' settings (none here). */
public interface IPluginConfig {
}

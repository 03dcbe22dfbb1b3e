package snownee.jade.api;

/** Stand-in for Jade's IWailaPlugin: a mod's plugin, named by its "jade" entrypoint. */
public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {
    }

    default void registerClient(IWailaClientRegistration registration) {
    }
}

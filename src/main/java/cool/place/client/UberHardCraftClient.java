/*
 * Client-side Fabric entry point whose initializer has an empty body, so no client-only setup
 * runs.
 */
package cool.place.client;

import net.fabricmc.api.ClientModInitializer;

public class UberHardCraftClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

/*
 * Loads each registration holder in turn when Fabric calls the main entrypoint.
 * UberBlocks.initialize and UberItems.initialize are empty, so for them the call only loads the
 * class, and its static field initializers do the registering.
 */
package cool.place;

import cool.place.common.UberBlockEntities;
import cool.place.common.UberBlocks;
import cool.place.common.UberComponents;
import cool.place.common.UberCreativeTabs;
import cool.place.common.UberCriteria;
import cool.place.common.UberItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point; starts every registration holder.
 */
public class UberHardCraft implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("uberhardcraft");

    @Override
    public void onInitialize() {
        UberBlocks.initialize();
        UberItems.initialize();
        UberBlockEntities.initialize();
        UberComponents.initialize();
        UberCreativeTabs.initialize();
        UberCriteria.initialize();
    }
}

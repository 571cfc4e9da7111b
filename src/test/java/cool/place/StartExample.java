package cool.place;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cool.place.common.UberCreativeTabs;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Example start: does Fabric Loader's part (runs the entrypoints that fabric.mod.json names, main
 * before client), then prints the creative tab's title key and its entries by id.
 */
public final class StartExample {

    /**
     * The guard is needed because registering twice fails, and several tests share one JVM.
     */
    private static boolean started;

    /** Starts the mod once per JVM, since registering twice fails. */
    public static synchronized void start() throws Exception {
        if (started) { return; }
        // Set before running, so a start that fails partway is not retried.
        started = true;
        // fabric.mod.json is read from the classpath root; if it is absent, the null stream makes
        // InputStreamReader throw.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(StartExample.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Main entrypoints run before client ones, each in the order listed, and each class needs
        // a no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        CreativeModeTab tab = UberCreativeTabs.EARLY_GAME_TAB;
        // The tab has no entries until buildContents runs.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        System.out.println(tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }
}

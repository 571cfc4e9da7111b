package cool.place;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cool.place.common.UberCreativeTabs;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Example start: does Fabric Loader's part for this mod (reads fabric.mod.json, creates its main
 * and client entrypoints and runs them), then builds the creative tab and prints its title key and
 * its entries by id.
 */
public final class StartExample {

    private static boolean started;

    /**
     * Runs the entrypoints that fabric.mod.json names, main before client, once per JVM, since
     * registering twice fails.
     */
    public static synchronized void start() throws Exception {
        if (started) { return; }
        started = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StartExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        start();
        CreativeModeTab tab = UberCreativeTabs.EARLY_GAME_TAB;
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        System.out.println(tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }
}

package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's launcher and class loader. Reads fabric.mod.json, has Mixin apply
 * the mod's mixin configs, calls the mod's "main" and then "client" entrypoints (once per JVM), and
 * starts the game stand-in. As the class loader it defines the game's and the mods' classes itself,
 * each passed through Mixin's transformer, and leaves the JDK's, the libraries' (jars) and its own
 * to its parent.
 */
public final class Launcher extends ClassLoader {
    static Launcher loader;
    private IMixinTransformer transformer;

    private Launcher() {
        super(Launcher.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        start();
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class)
                .invoke(null, (Object) args);
    }

    private static synchronized void start() throws Exception {
        if (loader != null) {
            return;
        }
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        loader = new Launcher();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json")))
                .getAsJsonObject();
        MixinBootstrap.init();
        // Each mixins entry is read as a string here; fabric.mod.json also allows an object with
        // config and environment, which Fabric Loader accepts and this loop fails on.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader.transformer = ((MixinServiceStandIn) MixinService.getService()).createTransformer();

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entrypoints are read only as class names built with a no-argument constructor, and a
        // missing main or client array fails here; Fabric Loader also takes objects with an
        // adapter and a value, and accepts a mod without either array.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
        }
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        return loader.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !"file".equals(url.getProtocol())
                    || name.startsWith("net.fabricmc.loader.") || name.startsWith("net.fabricmc.api.")) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}

// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static List<World> getWorlds() {
        // New World each call, unlike Bukkit.
        return List.of(new World());
    }
}

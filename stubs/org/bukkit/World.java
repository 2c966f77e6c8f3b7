// Stand-in for a flat Minecraft world.
package org.bukkit;

public class World {

    public enum Environment {
        NORMAL
    }

    public Environment getEnvironment() {
        return Environment.NORMAL;
    }

    public int getHighestBlockYAt(int x, int z) {
        return 64;
    }
}

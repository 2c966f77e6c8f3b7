// Stand-in for a flat Minecraft world.
package org.bukkit;

public class World {

    public int getHighestBlockYAt(int x, int z) {
        return 64;
    }
}

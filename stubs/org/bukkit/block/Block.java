// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Material;

public record Block(int x, int y, int z) {

    public Block getRelative(int dx, int dy, int dz) {
        return new Block(x + dx, y + dy, z + dz);
    }

    public Material getType() {
        // Only x decides, unlike Bukkit.
        return x < 0 ? Material.WATER : Material.STONE;
    }
}

// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ) {

    public int getBlockX() {
        return (int) Math.floor(getX);
    }

    public int getBlockZ() {
        return (int) Math.floor(getZ);
    }

    public Block getBlock() {
        // Ignores the world, unlike Bukkit's getBlock.
        return new Block(getBlockX(), (int) Math.floor(getY), getBlockZ());
    }
}

// Stand-in for Bukkit.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private int taskId;
    long next;
    long period;

    /**
     * Plugin is ignored.
     */
    public BukkitRunnable runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.period = period;
        taskId = Bukkit.getScheduler().schedule(this, delay);
        return this;
    }

    public int getTaskId() {
        return taskId;
    }

    public void cancel() {
        // Never-scheduled tasks cancel silently; Bukkit throws.
        Bukkit.getScheduler().cancelTask(taskId);
    }
}

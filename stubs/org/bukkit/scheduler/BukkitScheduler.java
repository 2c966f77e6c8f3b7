// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BukkitScheduler {

    private final Map<Integer, BukkitRunnable> tasks = new HashMap<>();
    private long now;
    private int lastId;

    int schedule(BukkitRunnable task, long delay) {
        task.next = now + delay;
        tasks.put(++lastId, task);
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    /**
     * Time passes only through tick calls, not a server clock.
     */
    public void tick() {
        now++;
        for (BukkitRunnable task : new ArrayList<>(tasks.values())) {
            if (tasks.containsValue(task) && task.next <= now) {
                task.next = now + task.period;
                task.run();
            }
        }
    }
}

// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // Runs public methods taking exactly this event class, annotated or not.
                if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}

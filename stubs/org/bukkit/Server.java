// Stand-in for a Minecraft server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Command> commands = new HashMap<>();

    public Server() throws Exception {
        // Replaces any earlier server; Bukkit.setServer refuses a second one.
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public boolean dispatchCommand(CommandSender sender, String label) {
        Command command = commands.get(label);
        // The whole string is the label and args stay empty; Bukkit splits the line into both.
        return command.getExecutor().onCommand(sender, command, label, new String[0]);
    }

    public static void main(String[] args) throws Exception {
        Player player = new Player(new Location(new World(), 0.5, 65, 0.5));
        new Server().dispatchCommand(player, "rtp");
        for (int i = 0; i < 120; i++) {
            Bukkit.getScheduler().tick();
        }
        player.sent.forEach(System.out::println);
        System.out.println(player.location);
    }
}

// Stand-in for Bukkit.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        // Returns null when unset, while Bukkit's PluginCommand falls back to its plugin.
        return executor;
    }
}

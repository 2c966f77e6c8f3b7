/*
 * Adds a /rtp command that counts down five seconds and then teleports the player to a random
 * surface spot within about 1000 blocks of the origin, avoiding water. pendingTeleports maps each
 * player's UUID to the scheduler task id of their countdown. The countdown, cancelTP and the two
 * event handlers share that map. Moving to another block column or taking part in entity damage
 * cancels the countdown. The same damage also stamps combatLog, which refuses new /rtp requests
 * for 10 seconds afterwards.
 */
package me.lua.rtp;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

    // Mapa para guardar quién se está teletransportando y su tarea
    private final Map<UUID, Integer> pendingTeleports = new HashMap<>();
    // Mapa para combate
    private final Map<UUID, Long> combatLog = new HashMap<>();
    private final int COMBAT_TIME = 10; // Segundos de combate

    @Override
    public void onEnable() {
        getCommand("rtp").setExecutor(this);
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders such as the console get no reply, and returning true stops Bukkit
        // from printing a usage message.
        if (!(sender instanceof Player player)) return true;

        // Verificar si está en combate
        if (isInCombat(player)) {
            player.sendMessage("§cNo puedes usar RTP mientras estás en combate.");
            return true;
        }

        startRTPSequence(player);
        return true;
    }

    private void startRTPSequence(Player player) {
        // Only one countdown per player is allowed, so a repeated /rtp is refused rather than
        // restarting the timer.
        if (pendingTeleports.containsKey(player.getUniqueId())) {
            player.sendMessage("§cYa tienes un teletransporte en curso.");
            return;
        }

        // Iniciamos el contador de 5 segundos
        BukkitRunnable task = new BukkitRunnable() {
            // Runs at ticks 0, 20, 40, 60 and 80 show 5 down to 1; the run at tick 100 sees 0 and
            // teleports, so the wait is about five seconds.
            int seconds = 5;

            @Override
            public void run() {
                if (seconds <= 0) {
                    // Realizar TP
                    Location randomLoc = findSafeLocation(player);
                    player.teleport(randomLoc);
                    player.sendTitle("§a§lLOGRADO", "§7Has sido teletransportado", 10, 40, 10);
                    // Removing the entry lets the player request again and makes later cancelTP
                    // calls do nothing.
                    pendingTeleports.remove(player.getUniqueId());
                    this.cancel();
                    return;
                }

                // Actualizar Títulos
                player.sendTitle("§6§lTeletransportando...", "§fEn §e" + seconds + " §fsegundos. §c¡No te muevas!", 0, 21, 0);
                seconds--;
            }
        };

        // Ejecutar cada segundo (20 ticks)
        int id = task.runTaskTimer(this, 0L, 20L).getTaskId();
        // cancelTP passes this stored id to cancelTask to stop the countdown.
        pendingTeleports.put(player.getUniqueId(), id);
    }

    // --- Detectores de Cancelación ---

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // Only X and Z block coordinates are compared, so looking around, jumping or falling in
        // place does not cancel.
        if (event.getFrom().getBlockX() != event.getTo().getBlockX() || 
            event.getFrom().getBlockZ() != event.getTo().getBlockZ()) {
            cancelTP(event.getPlayer(), "§c¡Te has movido! Teletransporte cancelado.");
        }
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        // Both sides of a hit are stamped, but the attacker only when the damaging entity is
        // itself a Player.
        if (event.getEntity() instanceof Player victim) {
            // Registrar combate para quien es golpeado
            combatLog.put(victim.getUniqueId(), System.currentTimeMillis());
            cancelTP(victim, "§c¡Has recibido daño! Teletransporte cancelado.");
        }
        if (event.getDamager() instanceof Player attacker) {
            // Registrar combate para quien golpea
            combatLog.put(attacker.getUniqueId(), System.currentTimeMillis());
            cancelTP(attacker, "§c¡No puedes huir en combate! Teletransporte cancelado.");
        }
    }

    private void cancelTP(Player player, String message) {
        // Players without a pending countdown are ignored, so ordinary movement sends no messages.
        if (pendingTeleports.containsKey(player.getUniqueId())) {
            Bukkit.getScheduler().cancelTask(pendingTeleports.get(player.getUniqueId()));
            pendingTeleports.remove(player.getUniqueId());
            player.sendMessage(message);
            player.sendTitle("§c§lCANCELADO", "", 5, 20, 5);
        }
    }

    // --- Lógica de combate ---

    private boolean isInCombat(Player player) {
        if (!combatLog.containsKey(player.getUniqueId())) return false;
        long lastCombat = combatLog.get(player.getUniqueId());
        // 10 × 1000 = 10000 ms, so a hit 9.5 s ago still blocks /rtp, while one 10 s ago does not.
        return (System.currentTimeMillis() - lastCombat) < (COMBAT_TIME * 1000);
    }

    private Location findSafeLocation(Player player) {
        Random random = new Random();
        // nextInt(2000) − 1000 gives -1000 to 999 on each axis.
        int x = random.nextInt(2000) - 1000;
        int z = random.nextInt(2000) - 1000;
        // Players outside a normal-environment world are sent to the first world in Bukkit's list.
        World world = player.getWorld().getEnvironment() == World.Environment.NORMAL ? player.getWorld() : Bukkit.getWorlds().get(0);
        int y = world.getHighestBlockYAt(x, z);
        
        // Adding 0.5 centers the player in the block, and y + 1 places them above the highest
        // block of the column.
        Location loc = new Location(world, x + 0.5, y + 1, z + 0.5);
        
        // Seguridad básica (no caer en agua)
        if (loc.getBlock().getRelative(0, -1, 0).getType() == Material.WATER) {
            // Each retry draws new coordinates and recurses until the block underfoot is not
            // water.
            return findSafeLocation(player); // Reintentar
        }
        return loc;
    }
}

/*
 * Drives the rtp command through the stubbed server and checks, in order, the messages each player
 * records and where the player ends up. Each test builds a Server, which enables the plugin class
 * named in plugin.yml, then dispatches commands and steps the scheduler by hand, so every delay is
 * counted in explicit tick calls.
 */
package me.lua.rtp;

import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class MainTest {

    private Player player() {
        return new Player(new Location(new World(), 0.5, 65, 0.5));
    }

    private void rtp(Player... players) {
        for (Player player : players) {
            Bukkit.getServer().dispatchCommand(player, "rtp");
        }
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            Bukkit.getScheduler().tick();
        }
    }

    /**
     * Fails on any extra or missing message; each entry only needs to contain its expected
     * fragment at the same index.
     */
    private void assertSent(Player player, String... expected) {
        assertTrue(player.sent.size() == expected.length);
        for (int i = 0; i < expected.length; i++) {
            assertTrue(player.sent.get(i).contains(expected[i]));
        }
    }

    @Test
    public void rtpCountsDownThenTeleports() throws Exception {
        // Must come before any rtp call, since dispatchCommand goes through the static server this
        // constructor sets.
        new Server();
        Player player = player();
        rtp(player);
        ticks(41);
        rtp(player);
        ticks(59);
        rtp(player);
        ticks(21);
        assertSent(player, "5", "4", "3", "en curso", "2", "1", "en curso", "LOGRADO");
        assertTrue(player.location.getX() > 0 && player.location.getY() == 65);
        // A lambda sender is not a Player, so any message sent to it fails the test.
        Bukkit.getServer().dispatchCommand(message -> assertTrue(false), "rtp");
    }

    @Test
    public void moveOrHitCancels() throws Exception {
        var events = new Server().getPluginManager();
        Player player = player(), attacker = player();
        rtp(player);
        events.callEvent(new PlayerMoveEvent(player, player.location, new Location(null, 0, 65, 1)));
        rtp(player, attacker);
        events.callEvent(new PlayerMoveEvent(player, player.location, new Location(null, 0.9, 80, 0.1)));
        events.callEvent(new EntityDamageByEntityEvent(attacker, player));
        rtp(player, attacker);
        ticks(200);
        assertSent(player, "movido", "CANCELADO", "recibido", "CANCELADO", "combate");
        assertSent(attacker, "huir", "CANCELADO", "combate");
    }
}

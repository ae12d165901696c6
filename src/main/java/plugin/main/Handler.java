/*
 * Blocks joining players whose display name contains any entry of the configured
 * BlockedPlayerNames list. On join, a blocked player has their location recorded, may receive a
 * title through the version-specific NMS sender and may receive the configured potion effects.
 * While StopPlayerMoving is on, the move handler then teleports them back to that location. Both
 * maps are keyed by Player, filled on join and cleared on quit, so each player is checked again
 * against the current configuration every time they join.
 */
package plugin.main;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.main.Title.V1_10_R1;
import plugin.main.Title.V1_11_R1;
import plugin.main.Title.V1_12_R1;
import plugin.main.Title.V1_13_R1;
import plugin.main.Title.V1_13_R2;
import plugin.main.Title.V1_14_R1;
import plugin.main.Title.V1_15_R1;
import plugin.main.Title.V1_16_R1;
import plugin.main.Title.V1_16_R2;
import plugin.main.Title.V1_16_R3;
import plugin.main.Title.V1_8_R1;
import plugin.main.Title.V1_8_R2;
import plugin.main.Title.V1_8_R3;
import plugin.main.Title.V1_9_R1;
import plugin.main.Title.V1_9_R2;

public class Handler implements Listener{
	
	/**
	 * Maps the player to whether they are blocked. Every joining player gets an entry, so the move
	 * handler always finds a value for online players. Entries are removed when the player quits.
	 */
	public HashMap<Player, Boolean> bl = new HashMap<>();
	/**
	 * Location recorded at join, only for blocked players; it is the point the move handler
	 * teleports them back to.
	 */
	public HashMap<Player, Location> loc = new HashMap<>();
	
	public pnm plugin;
	
	public Handler(pnm plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void PJE(PlayerJoinEvent e) {
		//E V E N T//
		Player p = e.getPlayer();
		// Matching uses the display name, not the account name, and String.contains is
		// case-sensitive: with BlockedPlayerNames ["bot"], "Bot_7" passes but "robot" is blocked.
		String pname = p.getDisplayName();
		
		//C O N F I G//
		int fadein = plugin.getConfig().getInt("settings.FadeIn");
		int fadeout = plugin.getConfig().getInt("settings.FadeOut");
		String title = plugin.getConfig().getString("settings.Title");
		String subtitle = plugin.getConfig().getString("settings.SubTitle");
		// Ampersand codes in the configured text become section-sign colour codes, e.g. "&cHi"
		// becomes "§cHi".
		title = title.replace("&", "§");
		subtitle = subtitle.replace("&", "§");
		
		List<String> bnames = plugin.getConfig().getStringList("settings.BlockedPlayerNames");
		// Reset to false on each join, so a player taken off the list is no longer blocked after
		// rejoining.
		bl.put(p, false);
		// The loop does not stop at the first match: if a name contains two list entries, the
		// title is sent and the effects are applied once for each matching entry.
		for(int i = 0; i < bnames.size(); i++) {
			if(pname.contains(bnames.get(i))) {
				bl.put(p, true);
				loc.put(p, p.getLocation());
				if(plugin.getConfig().getBoolean("settings.sendTitle")) {//Send Title
					// The NMS implementation is picked from the server package suffix, for example
					// "v1_12_R1". On an unlisted suffix pnm.nms keeps its previous value, which is
					// null if no title has been sent yet; then no title is sent.
					switch(version()) {//Choose version
					case "v1_8_R1":
						pnm.nms = new V1_8_R1();
						break;
					case "v1_8_R2":
						pnm.nms = new V1_8_R2();
						break;
					case "v1_8_R3":
						pnm.nms = new V1_8_R3();
						break;
					case "v1_9_R1":
						pnm.nms = new V1_9_R1();
						break;
					case "v1_9_R2":
						pnm.nms = new V1_9_R2();
						break;
					case "v1_10_R1":
						pnm.nms = new V1_10_R1();
						break;
					case "v1_11_R1":
						pnm.nms = new V1_11_R1();
						break;
					case "v1_12_R1":
						pnm.nms = new V1_12_R1();
						break;
					case "v1_13_R1":
						pnm.nms = new V1_13_R1();
						break;
					case "v1_13_R2":
						pnm.nms = new V1_13_R2();
						break;
					case "v1_14_R1":
						pnm.nms = new V1_14_R1();
						break;
					case "v1_15_R1":
						pnm.nms = new V1_15_R1();
						break;
					case "v1_16_R1":
						pnm.nms = new V1_16_R1();
						break;
					case "v1_16_R2":
						pnm.nms = new V1_16_R2();
						break;
					case "v1_16_R3":
						pnm.nms = new V1_16_R3();
						break;
					}
					if(pnm.nms != null) {//Send Title
						// Fade times come from settings.FadeIn and settings.FadeOut, while the
						// stay time is fixed here rather than read from the config.
						pnm.nms.sendTitle(p, title, subtitle, fadein, 1000000000, fadeout);
					}
				}
				
				//E F F E C T S//
				//GiveEffects
				if(plugin.getConfig().getBoolean("settings.GiveEffects")) {
					//List<String> with effects!
					List<String> effects = plugin.getConfig().getStringList("settings.EffectsList");
					// Each list entry must match a case label exactly, including case; these are
					// the same names written to Effects.txt. An unmatched entry, such as "speed"
					// in lower case, is skipped with no message. Every effect is added with a
					// duration of Integer.MAX_VALUE ticks and a fixed amplifier.
					for(int j = 0; j < effects.size(); j++) {
						switch(effects.get(j)) {
						case "Absorption":
							p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, Integer.MAX_VALUE, 10));
							break;
						case "Blindness":
							p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Integer.MAX_VALUE, 10));
							break;
						case "Confusion":
							p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, Integer.MAX_VALUE, 10));
							break;
						case "Damage_Resistance":
							p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 10));
							break;
						case "Fast_Digging":
							p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE, 10));
							break;
						case "Fire_Resistance":
							p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 10));
							break;
						case "Harm":
							p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, Integer.MAX_VALUE, 10));
							break;
						case "Heal":
							p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, Integer.MAX_VALUE, 10));
							break;
						case "Health_Boost":
							p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, Integer.MAX_VALUE, 10));
							break;
						case "Hunger":
							p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, Integer.MAX_VALUE, 10));
							break;
						case "Increase_Damage":
							p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 10));
							break;
						case "Invisibility":
							p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 10));
							break;
						case "Jump":
							p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 10));
							break;
						case "Night_Vision":
							p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 10));
							break;
						case "Poison":
							p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, Integer.MAX_VALUE, 10));
							break;
						case "Regeneration":
							p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 10));
							break;
						case "Saturation":
							p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, Integer.MAX_VALUE, 10));
							break;
						case "Slow":
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 10));
							break;
						case "Slow_Digging":
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.MAX_VALUE, 10));
							break;
						case "Speed":
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 10));
							break;
						case "Water_Breathing":
							p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, 10));
							break;
						case "Weakness":
							p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Integer.MAX_VALUE, 10));
							break;
						case "Wither":
							p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Integer.MAX_VALUE, 10));
							break;
						}
					}
				}
			}
		}
		
	}
	
	@EventHandler
	public void PME(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Only players marked as blocked at join are held. The setting is read on every move, so
		// turning StopPlayerMoving off and reloading frees them without a rejoin.
		if(plugin.getConfig().getBoolean("settings.StopPlayerMoving") && bl.get(p)) {
			if(p.getLocation() != loc.get(p)) {
				// Teleporting to the stored join location undoes the movement, so a blocked player
				// stays where they joined.
				p.teleport(loc.get(p));
			}
		}
	}
	
	@EventHandler
	public void PQE(PlayerQuitEvent e) {
		// Removing both entries stops the maps from keeping Player objects for players who have
		// left.
		bl.remove(e.getPlayer());
		loc.remove(e.getPlayer());
	}
	
	/**
	 * Returns the last segment of the server implementation's package name; for the package
	 * org.bukkit.craftbukkit.v1_16_R3 it yields "v1_16_R3", which the join handler matches against
	 * its switch cases.
	 */
	private String version() {
        String v = plugin.getServer().getClass().getPackage().getName();
        return v.substring(v.lastIndexOf('.') + 1);
	}
	
}

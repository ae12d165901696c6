/*
 * Version-specific contract for showing a title and subtitle to one player.
 */
package plugin.main;

import org.bukkit.entity.Player;

public interface NMS {
	
	void sendTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut);
	
}

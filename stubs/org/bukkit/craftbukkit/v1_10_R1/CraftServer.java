// Stand-in for the Minecraft server of v1_10_R1, not the real one: see org.bukkit.Server.
package org.bukkit.craftbukkit.v1_10_R1;

public class CraftServer extends org.bukkit.Server {
}

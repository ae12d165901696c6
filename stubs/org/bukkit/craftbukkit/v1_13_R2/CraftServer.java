// Stand-in for the Minecraft server of v1_13_R2, not the real one: see org.bukkit.Server.
package org.bukkit.craftbukkit.v1_13_R2;

public class CraftServer extends org.bukkit.Server {
}

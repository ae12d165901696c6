// Stand-in for the Minecraft server of v1_8_R3, not the real one: see org.bukkit.Server.
package org.bukkit.craftbukkit.v1_8_R3;

public class CraftServer extends org.bukkit.Server {
}

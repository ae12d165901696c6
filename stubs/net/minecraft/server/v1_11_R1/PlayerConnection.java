// Stand-in for the Minecraft server's internals of v1_11_R1, not the real ones: see the base class.
package net.minecraft.server.v1_11_R1;

public class PlayerConnection extends net.minecraft.server.Connection {
}

// Stand-in for the Minecraft server's internals of v1_8_R2, not the real ones: see the base class.
package net.minecraft.server.v1_8_R2;

public class PlayerConnection extends net.minecraft.server.Connection {
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
	/**
	 * Prints to standard output here instead of sending to the client.
	 */
	public void sendOverlayMessage(Component message) { System.out.println(message.text()); }
}

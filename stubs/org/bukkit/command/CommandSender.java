// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;
import org.bukkit.*;

public class CommandSender {
	String name; Server server; public Set<String> permissions = new HashSet<>();
	public CommandSender(String name, Server server) { this.name = name; this.server = server; }
	public String getName() { return name; }
	public Server getServer() { return server; }
	/**
	 * Only explicitly added nodes count; no op or default permissions.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void sendMessage(String message) { server.log(name + " <- " + message); }
}

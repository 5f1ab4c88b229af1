// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class Command {
	String name; CommandExecutor executor;
	public Command(String name) { this.name = name; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/**
	 * Skips Bukkit's permission test and its usage message on false.
	 */
	public boolean execute(CommandSender sender, String[] args) { return executor.onCommand(sender, this, name, args); }
}

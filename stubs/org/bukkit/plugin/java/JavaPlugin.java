// Stand-in for Bukkit's JavaPlugin: config.yml in plugins/<name>/, through SnakeYAML.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin implements Plugin {
	public Server server;
	public PluginDescriptionFile description;
	FileConfiguration config;
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return server.commands.get(name); }
	File file() { return new File("plugins/" + description.getName(), "config.yml"); }
	/**
	 * Writes the parsed defaults back through SnakeYAML, so the packaged file's comments are not
	 * kept, unlike Bukkit's byte copy.
	 */
	public void saveDefaultConfig() { if (!file().exists()) saveConfig(); }
	public FileConfiguration getConfig() {
		try { if (config == null) config = new FileConfiguration(new Yaml().load(file().exists() ? Files.readString(file().toPath()) : new String(getClass().getResourceAsStream("/config.yml").readAllBytes()))); } catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public void saveConfig() {
		file().getParentFile().mkdirs();
		try { Files.writeString(file().toPath(), new Yaml().dump(getConfig().map)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}

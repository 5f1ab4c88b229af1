// Stand-in for Bukkit's JavaPlugin: plugin.yml, and config.yml in plugins/<name>/ through SnakeYAML.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	Server server;
	PluginDescriptionFile description;
	File file;
	FileConfiguration config;
	public void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		file = new File("plugins/" + description.getName(), "config.yml");
	}
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return server.commands.get(name); }
	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try { if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public FileConfiguration getConfig() {
		try { if (config == null) config = new FileConfiguration(new Yaml().load(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"))); } catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public void saveConfig() {
		try (Writer out = new FileWriter(file)) { new Yaml().dump(getConfig().map, out); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}

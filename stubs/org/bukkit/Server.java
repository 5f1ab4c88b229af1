// Stand-in for the Minecraft server: enables "Vault" and the plugin of plugin.yml, plays the actions of standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	public Map<String, Command> commands = new HashMap<>();
	public PrintStream out = System.out;
	Map<String, Player> players = new HashMap<>();
	PluginManager plugins = new PluginManager();
	Block sign = new Block(Material.SIGN, "[MoneyDiscs]", "", "", "");

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try { server.act(in.nextLine()); } catch (Exception e) { e.printStackTrace(); }
		}
		server.stop();
	}

	public Server() throws Exception {
		enable(new JavaPlugin() {
			public void onEnable() { getServer().getServicesManager().register(Economy.class, new Economy()); }
		}, Map.of("name", "Vault"));
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		enable((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance(), yml);
	}

	void enable(JavaPlugin plugin, Map<String, Object> yml) {
		plugin.server = this;
		plugin.description = new PluginDescriptionFile(yml);
		for (Object name : ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet()) commands.put((String) name, new Command((String) name));
		plugin.onEnable();
		plugins.plugins.put(plugin.getDescription().getName(), plugin);
	}

	public void stop() { for (Plugin plugin : plugins.plugins.values()) plugin.onDisable(); }
	public Player getPlayer(String name) { return players.get(name); }
	public PluginManager getPluginManager() { return plugins; }
	/**
	 * Returns the plugin manager, which also keeps services here; Bukkit has a separate
	 * ServicesManager.
	 */
	public PluginManager getServicesManager() { return plugins; }
	/**
	 * Ignores the owner.
	 */
	public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	/**
	 * Strips each section sign and the character after it, so logged text carries no color codes.
	 */
	public void log(String line) { out.println(line.replaceAll("\u00a7.", "")); }

	public void act(String line) throws Exception {
		String[] words = line.trim().split(" +");
		// Lines with fewer than two words do nothing.
		if (words.length < 2) return;
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		// Any other first word names a player, created on first use with no permissions.
		CommandSender sender = words[0].equals("console") ? new CommandSender("console", this) : players.computeIfAbsent(words[0], name -> new Player(name, this));
		if (words[1].startsWith("/")) {
			commands.get(words[1].substring(1)).execute(sender, args);
			return;
		}
		Player player = (Player) sender;
		switch (words[1]) {
		case "perm" -> player.permissions.add(words[2]);
		case "hold" -> player.setItemInHand(new ItemStack(Material.valueOf(words[2])));
		case "hand" -> log(player.getName() + " holds " + player.getItemInHand());
		case "jukebox" -> click(player, new Block(Material.JUKEBOX));
		case "sign" -> sign = new Block(Material.SIGN, plugins.callEvent(new SignChangeEvent(String.join(" ", args), "", "", "")).lines);
		case "clicksign" -> click(player, sign);
		case "click" -> {
			if (player.getOpenInventory() != null) plugins.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
		}
		case "kill", "die" -> {
			boolean mob = words[1].equals("kill");
			List<ItemStack> drops = new ArrayList<>();
			for (String type : args) drops.add(new ItemStack(Material.valueOf(type)));
			plugins.callEvent(new EntityDeathEvent(mob ? "a mob" : player, drops)).getDrops().removeIf(drop -> drop.getType() == Material.AIR);
			log((mob ? "the mob" : words[0]) + " drops " + drops);
		}
		}
		if (words[1].contains("sign")) log("the sign reads " + sign);
	}

	void click(Player player, Block block) throws Exception {
		if (plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block)).cancelled) log("the click is cancelled");
	}
}

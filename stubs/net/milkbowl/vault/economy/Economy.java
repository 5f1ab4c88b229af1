// Stand-in for Vault's Economy: in-memory balances by player name.
package net.milkbowl.vault.economy;

import java.util.*;

public class Economy {
	Map<String, Double> accounts = new HashMap<>();
	public boolean hasAccount(String name) { return accounts.containsKey(name); }
	public void createPlayerAccount(String name) { accounts.putIfAbsent(name, 0.0); }
	public boolean has(String name, double amount) { return hasAccount(name) && accounts.get(name) >= amount; }
	public void depositPlayer(String name, double amount) { accounts.merge(name, amount, Double::sum); }
	/**
	 * Returns nothing, unlike Vault, whose withdrawals return an EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount) { depositPlayer(name, -amount); }
	public String currencyNamePlural() { return "coins"; }
}

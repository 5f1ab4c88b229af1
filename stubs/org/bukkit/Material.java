// Stand-in for Bukkit's Material (numeric ids).
package org.bukkit;

public enum Material {
	/**
	 * Only sixteen of Bukkit's materials; other names fail in valueOf.
	 */
	AIR(0), SIGN(63), JUKEBOX(84), BONE(352), GOLD_RECORD(2256), GREEN_RECORD(2257), RECORD_3(2258), RECORD_4(2259), RECORD_5(2260), RECORD_6(2261),
	RECORD_7(2262), RECORD_8(2263), RECORD_9(2264), RECORD_10(2265), RECORD_11(2266), RECORD_12(2267);

	int id;
	Material(int id) { this.id = id; }
	public int getId() { return id; }
	public boolean isRecord() { return id >= 2256 && id <= 2267; }
	public static Material getMaterial(int id) {
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}

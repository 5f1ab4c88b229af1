/*
 * Looks up a disc's integer value in the config's "discs" section by matching keys
 * case-insensitively to a material name, which is either resolved from a numeric id or passed in
 * directly. Both lookups return -1 when no key matches.
 */
package com.github.norrizo.MoneyDiscs.Utilities;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationUtil {

    public static final String discValueConfigPath = "discs";

    public static int getMDiscValue( int id, FileConfiguration config ) {
        String nameOfItem = Material.getMaterial( id ).name();
        for ( String keys : config.getConfigurationSection( discValueConfigPath ).getKeys( false ) ) {
            if ( keys.equalsIgnoreCase( nameOfItem ) ) {
                // The original key's casing is used to build the path, so "DIAMOND" matches a key
                // "diamond". A non-numeric value throws NumberFormatException.
                return Integer.parseInt( config.getString( discValueConfigPath + "." + keys ) );
            }
        }
        return -1;
    }

    public static int getMDiscValue( String name, FileConfiguration config ) {
        for ( String keys : config.getConfigurationSection( discValueConfigPath ).getKeys( false ) ) {
            if ( keys.equalsIgnoreCase( name ) ) {
                return Integer.parseInt( config.getString( discValueConfigPath + "." + keys ) );
            }
        }
        // -1 means no key matched.
        return -1;
    }
}

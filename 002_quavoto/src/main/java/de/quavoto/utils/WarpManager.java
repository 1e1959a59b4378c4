/*
 * Keeps warps as Location values under their names in plugins/Warp/warps.yml. Each instance loads
 * the file once when it is built, and every create or remove writes it back at once. Commands
 * check existence, add, remove or look up a warp and teleport to it, with player replies sent from
 * here.
 */
package de.quavoto.utils;

import de.quavoto.main.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpManager{
	
	private File f = new File("plugins/Warp","warps.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	private void save(){
		try{
			// Write failures are only printed, so the in-memory change stays but is lost to the
			// next instance, which reloads the file.
			cfg.save(f);
		}catch (IOException e){
			e.printStackTrace();
		}
	}
	
	
	public void createWarp(Player player,String warpName){
		Location playerLoc = player.getLocation();
		if (!isWarpExists(warpName)){
			
			cfg.set(warpName, playerLoc);
			save();
			player.sendMessage(main.getPrefix() + " §cDu hast §aerfolgreich §cden Warp '§3" + warpName + "§c' erstellt.");
		}
		else{
			player.sendMessage(main.getPrefix() + " §cDer Warp '§3" + warpName + "§c' exestiert bereits!");
		}
		
	}
	
	public void removeWarp(String warpName){
		if (isWarpExists(warpName)){
			// Setting null deletes the key from the configuration.
			cfg.set(warpName, null);
			save();
		}
		
	}
	
	public boolean isWarpExists(String warpName){
		return cfg.contains(warpName);
	}
	
	public Location getWarpLocation(String warpName){
		// A dotted warp name nests its warp in a section, which is no warp of its own.
		if (cfg.get(warpName) instanceof Location){
			return (Location) cfg.get(warpName);
		}
		return null;
	}
	
	public void teleportToWarp(Player p,String warpName){
		Location warpLoc = getWarpLocation(warpName);
		if (warpLoc == null){
			p.sendMessage(main.getPrefix() + " §cDer Warp §3" + warpName + " §cexestiert nicht!");
			return;
		}
		p.teleport(warpLoc);
		p.sendMessage(main.getPrefix() + " §aErfolgreich §czu §3" + warpName + " §ctelepotiert");
	}
	
	
}

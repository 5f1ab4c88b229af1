// Stand-in for Bukkit's PluginManager and ServicesManager.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	public Map<String, Plugin> plugins = new LinkedHashMap<>();
	List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
	Map<Class<?>, Object> services = new HashMap<>();
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) {
		// Ignores the plugin and handler priorities; handlers run in registration order.
		for (Method method : listener.getClass().getDeclaredMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.add(Map.entry(method, listener));
	}
	public <T> T callEvent(T event) throws Exception {
		// Returns the event, unlike Bukkit's void callEvent.
		for (Map.Entry<Method, Listener> handler : handlers) if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
		return event;
	}
	public <T> void register(Class<T> service, T provider) { services.put(service, provider); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return services.containsKey(service) ? new RegisteredServiceProvider<>(service.cast(services.get(service))) : null;
	}
}

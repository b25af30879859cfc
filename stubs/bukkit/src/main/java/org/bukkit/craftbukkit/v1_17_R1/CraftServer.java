// Stand-in for the CraftBukkit 1.17 server: loads the plugins on its classpath, ticks three worlds and runs console lines.
package org.bukkit.craftbukkit.v1_17_R1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftServer implements Server, PluginManager, BukkitScheduler {

    private final File folder;
    private final PrintStream out;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Set<String> enabled = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, CraftWorld> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Thread> asyncTasks = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println(ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private long currentTick;
    private boolean running = true;

    public CraftServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        // The three worlds exist only in memory from construction on, whereas a CraftBukkit server
        // loads its worlds from disk.
        for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
            worlds.put(name, new CraftWorld(name));
        }
    }

    public void start() throws Exception {
        Bukkit.setServer(this);
        // Plugins come from every plugin.yml on the classpath, not from jar files in the plugins
        // folder as CraftBukkit loads them.
        Enumeration<URL> found = getClass().getClassLoader().getResources("plugin.yml");
        while (found.hasMoreElements()) {
            URL url = found.nextElement();
            PluginDescriptionFile description;
            try (InputStream in = url.openStream()) {
                description = new PluginDescriptionFile(in);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
            plugin.init(this, description, new File(folder, "plugins/" + description.getName()), new URL(url, "config.yml"));
            plugins.put(description.getName(), plugin);
            for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
                PluginCommand pluginCommand = new PluginCommand(command.getKey(), plugin);
                pluginCommand.setUsage(String.valueOf(command.getValue().get("usage")));
                commands.put(command.getKey(), pluginCommand);
            }
        }
        for (Plugin plugin : plugins.values()) {
            enable(plugin);
        }
    }

    private void enable(Plugin plugin) {
        PluginDescriptionFile description = plugin.getDescription();
        if (enabled.contains(description.getName())) {
            return;
        }
        for (String dependency : description.getSoftDepend()) {
            if (plugins.containsKey(dependency)) {
                enable(plugins.get(dependency));
            }
        }
        out.println("Enabling " + description.getName() + " v" + description.getVersion());
        plugin.onEnable();
        enabled.add(description.getName());
    }

    public void tick() {
        currentTick++;
        for (CraftWorld world : worlds.values()) {
            // Every world's clock moves on each tick regardless of the doDaylightCycle game rule,
            // which in the game can hold it still.
            world.fullTime++;
        }
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next <= currentTick) {
                task.next += task.period;
                task.runnable.run();
            }
        }
    }

    public void dispatch(String line) throws InterruptedException {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0]);
        if (command != null) {
            command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].equals("join") && words.length == 2) {
            players.put(words[1], new CraftPlayer(words[1], out));
            console.sendMessage(words[1] + " joined the game");
        } else if (words[0].equals("time") && words.length == 3 && words[1].equals("set")) {
            // Only the world named world is set, whereas the game's time set command changes every
            // world.
            worlds.get("world").setTime(Long.parseLong(words[2]));
        } else if (words[0].equals("stop")) {
            stop();
        } else {
            console.sendMessage("Unknown command.");
        }
    }

    private void stop() throws InterruptedException {
        running = false;
        for (Thread thread : asyncTasks) {
            thread.join();
        }
        for (Plugin plugin : plugins.values()) {
            plugin.onDisable();
        }
        console.sendMessage("Server stopped");
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File(args.length > 0 ? args[0] : "server"), System.out);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            Scanner scanner = new Scanner(System.in);
            while (scanner.hasNextLine()) {
                lines.add(scanner.nextLine());
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        server.start();
        while (server.running) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line != null) {
                try {
                    server.dispatch(line);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            server.tick();
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    @Override
    public World getWorld(String name) {
        return worlds.get(name);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return enabled.contains(name);
    }

    /**
     * Listeners are dropped, so no event handler is ever called, unlike Bukkit's plugin manager,
     * which registers them.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task scheduled = new Task(task, currentTick + delay, period);
        tasks.add(scheduled);
        return scheduled;
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        // The thread starts at once, whereas Bukkit's scheduler starts async tasks on the next
        // tick.
        Thread thread = new Thread(task);
        asyncTasks.add(thread);
        thread.start();
        return new Task(task, 0, 0);
    }

    private static class Task implements BukkitTask {

        private final Runnable runnable;
        private final long period;
        private long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }

    private static class CraftWorld implements World {

        private final String name;
        private long fullTime;

        CraftWorld(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public long getTime() {
            // A negative full time gives a negative result here; CraftBukkit adds 24000 so the
            // time stays within 0 to 23999.
            return fullTime % 24000;
        }

        @Override
        public void setTime(long time) {
            setFullTime(fullTime + ((time - fullTime) % 24000 + 24000) % 24000);
        }

        @Override
        public long getFullTime() {
            return fullTime;
        }

        @Override
        public void setFullTime(long time) {
            fullTime = time;
        }
    }
}

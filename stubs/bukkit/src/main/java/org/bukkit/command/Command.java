// Stand-in for Bukkit's command: a name and its usage text.
package org.bukkit.command;

public abstract class Command {

    private final String name;
    protected String usageMessage;

    protected Command(String name) {
        this.name = name;
        this.usageMessage = "/" + name;
    }

    public String getName() {
        return name;
    }

    public Command setUsage(String usage) {
        this.usageMessage = usage;
        return this;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}

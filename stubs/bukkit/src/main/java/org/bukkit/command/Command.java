// Stand-in for Bukkit's command: its usage text.
package org.bukkit.command;

public abstract class Command {

    protected String usageMessage;

    protected Command(String name) {
        this.usageMessage = "/" + name;
    }

    public Command setUsage(String usage) {
        this.usageMessage = usage;
        return this;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}

// Stand-in for Bukkit's world: its name and its clock.
package org.bukkit;

public interface World {

    String getName();

    long getTime();

    void setTime(long time);

    long getFullTime();

    void setFullTime(long time);
}

/*
 * Base for the plugin tests: start builds a fresh test server rooted in a per-test temporary
 * folder, optionally with a prepared config.yml, and everything the console and players print
 * lands in one buffer that output and tail read back.
 */
package cz.bellera.SeasonsFree;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.junit.jupiter.api.io.TempDir;

abstract class ServerTest {

    @TempDir
    File folder;
    CraftServer server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    void start(String config) throws Exception {
        if (config != null) {
            File file = new File(folder, "plugins/SeasonsFree/config.yml");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        server = new CraftServer(folder, new PrintStream(out, true, "UTF-8"));
        server.start();
    }

    List<String> output() throws Exception {
        // println ends lines with the system separator, so splitting on it gives one entry per
        // printed line.
        return Arrays.asList(out.toString("UTF-8").split(System.lineSeparator()));
    }

    String tail(int lines) throws Exception {
        List<String> output = output();
        return String.join("\n", output.subList(output.size() - lines, output.size()));
    }
}

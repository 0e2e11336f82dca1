/*
 * Runs the Node scripts in stubs/server as one child process, passing it the API, position and
 * Kurento ports taken from the BuildConfig URLs. If a TCP connection to the API port already
 * succeeds, nothing is launched and all three servers are taken as running. Otherwise start()
 * blocks until the child prints its ready line, echoing each earlier line with a "[stub]" prefix.
 * After that, a daemon thread keeps echoing the output, and a shutdown hook destroys the process.
 */
package ru.elrolix.drzaza.support;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import ru.elrolix.drzaza.BuildConfig;

/**
 * Starts the stand-in servers of stubs/server once per JVM, on the ports of the drzaza.* settings,
 * unless they already answer there; they stop with the JVM.
 */
public final class StubServers {

    /**
     * Set before the probe and the launch, so any later call returns at once, even after a launch
     * that threw.
     */
    private static boolean sStarted;

    private StubServers() {
    }

    public static synchronized void start() {
        if (sStarted) {
            return;
        }
        // URI.getPort gives -1 when the URL names no port, so each setting must carry an explicit
        // port.
        int api = URI.create(BuildConfig.API).getPort();
        int position = URI.create(BuildConfig.POSITION_SERVER).getPort();
        int kurento = URI.create(BuildConfig.KURENTO_SERVER).getPort();
        sStarted = true;
        // Only the API port is probed; a server answering there is taken to mean that all three
        // are up.
        if (answers(api)) {
            return;
        }
        try {
            Process process = new ProcessBuilder("node", "server.js", String.valueOf(api),
                    String.valueOf(position), String.valueOf(kurento))
                    .directory(new File("stubs/server"))
                    .redirectErrorStream(true)
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine gives null once the child exits, so a process that dies before its ready
            // line ends the loop with line == null.
            while ((line = out.readLine()) != null && !line.contains("all servers ready")) {
                System.out.println("[stub] " + line);
            }
            if (line == null) {
                throw new IllegalStateException("stub servers did not start");
            }
            // Keeps reading the merged output after the ready line, so the child does not block on
            // a full pipe; as a daemon, the thread does not hold the JVM open.
            Thread drain = new Thread(() -> {
                try {
                    String rest;
                    while ((rest = out.readLine()) != null) {
                        System.out.println("[stub] " + rest);
                    }
                } catch (Exception ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean answers(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

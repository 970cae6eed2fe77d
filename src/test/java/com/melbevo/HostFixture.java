package com.melbevo;

import example.Host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod once per test class, as the host does (the event bus and the mod's queues are
 * static), and gives each test a new npc, trainer and statue.
 */
public abstract class HostFixture {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    protected static File config;
    protected static Host host;

    @BeforeClass
    public static void start() {
        // One config file for the whole class; tests that rewrite it restore it.
        config = new File(folder.getRoot(), "melbevo.cfg");
        host = new Host(config);
    }

    @Before
    public void freshWorld() {
        host.spawnEntities();
        // The tick's output is dropped, so leftovers of an earlier test do not show.
        play("tick");
    }

    /** Plays host action lines and returns what the server printed meanwhile. */
    protected static String play(String... lines) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                host.handle(line);
            }
        } finally {
            // Restored even when a line throws.
            System.setOut(console);
        }
        return printed.toString();
    }
}

/*
 * Runs the mod's stored commands end to end through host action lines. Each test stores a command
 * with a /tedit line and the click that applies it, then plays events and compares what the server
 * printed. NPC and trainer commands wait for a server tick, while statue commands print at once.
 */
package com.melbevo;

import com.pixelmongenerations.api.events.BattleStartEvent;
import com.pixelmongenerations.common.battle.controller.participants.BattleParticipant;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommandRunTest extends HostFixture {

    @Test
    public void npcCommandsRunOnTickOnceThePlayerIsOnlineWithNoGuiOpen() {
        play("Ash /tedit add interact give @pl apple", "Ash click npc");
        // A plain click after the edit prints nothing, so the command is only queued for Ash at
        // this point.
        assertEquals("", play("Ash click npc"));
        // The tick runs it as the server, with @pl replaced by the clicking player's name.
        assertEquals("[Server] /give Ash apple\n", play("tick"));
        // This click queues it again, but it stays pending while Ash is offline or has a GUI open.
        assertEquals("", play("Ash click npc", "Ash logout", "tick", "Ash login", "Ash gui open", "tick"));
        // Two ticks print it once, so a run removes the entry from the pending list.
        assertEquals("[Server] /give Ash apple\n", play("Ash gui close", "tick", "tick"));
    }

    @Test
    public void statueCommandsRunAtOnceAsTheStatue() {
        play("Ash /tedit add interact say hi @pl", "Ash click statue");
        // With no tick in between, the statue itself is the sender and the command prints at once.
        assertEquals("[statue] /say hi Ash\n", play("Ash click statue"));
    }

    @Test
    public void battleStartRunsPreBattleCommands() {
        play("Ash /tedit add battle_start heal @pl", "Ash click trainer");
        assertEquals("[Server] /heal Ash\n", play("Ash battle trainer", "tick"));
    }

    @Test
    public void beatingTrainerRunsLossCommands() {
        // A player beating the trainer runs the trainer's loss commands, named from the trainer's
        // side.
        play("Ash /tedit add loss give @pl coin", "Ash click trainer");
        assertEquals("[Server] /give Ash coin\n", play("Ash beat trainer", "tick"));
    }

    @Test
    public void losingRunsWinAndFleeingRunsForfeitUnlessTheConfigSaysLoss() throws Exception {
        play("Ash /tedit add win say won @pl", "Ash click trainer", "Ash /tedit add forfeit say fled @pl", "Ash click trainer");
        assertEquals("[Server] /say won Ash\n", play("Ash lose trainer", "tick"));
        assertEquals("[Server] /say fled Ash\n", play("Ash flee trainer", "tick"));
        String file = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        try {
            // Turns every =false in the config to =true, including the forfeit-as-loss switch, and
            // preInit rereads the file.
            Files.write(config.toPath(), file.replace("=false", "=true").getBytes(StandardCharsets.UTF_8));
            new MelbeVo().preInit(new FMLPreInitializationEvent(config));
            assertEquals("[Server] /say won Ash\n", play("Ash flee trainer", "tick"));
        } finally {
            // The mod's state is static and shared by the whole class, so the file and settings
            // are put back for later tests.
            Files.write(config.toPath(), file.getBytes(StandardCharsets.UTF_8));
            new MelbeVo().preInit(new FMLPreInitializationEvent(config));
        }
    }

    @Test
    public void battleWithoutTrainerAndEmptyListsLeaveThePendingListAlone() {
        // The first click applies the edit and the second queues the command for Ash; "Gary gui
        // close" only logs Gary in so that he can be looked up below.
        play("Ash /tedit add interact say hi @pl", "Ash click npc", "Ash click npc", "Gary gui close");
        PlayerList players = host.server.func_184103_al();
        // A battle between two players, so neither side holds a trainer.
        MinecraftForge.EVENT_BUS.post(new BattleStartEvent(new BattleParticipant[]{new BattleParticipant(players.func_152612_a("Ash"))},
                new BattleParticipant[]{new BattleParticipant(players.func_152612_a("Gary"))}));
        // The trainer has no loss commands, so the single line printed is Ash's pending interact
        // command, which survived both events.
        assertEquals("[Server] /say hi Ash\n", play("Ash beat trainer", "tick"));
    }
}

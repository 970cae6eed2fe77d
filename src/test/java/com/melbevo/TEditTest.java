/*
 * Tests the /tedit command, covering its config on load, usage messages, tab completion, and list,
 * add, remove and removeall. A /tedit line only takes effect on the entity the player next clicks.
 * The stored lists are read back through the mod's NPC and statue storages, or through the
 * trainer's own fields.
 */
package com.melbevo;

import com.melbevo.enums.EnumCommandTypes;
import com.melbevo.events.TrainerHandler;
import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.common.entity.pixelmon.EntityStatue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TEditTest extends HostFixture {
    /**
     * Usage printed when add or remove gets an unknown type or no command text.
     */
    private static final String ADD_USAGE = "/tedit <add|remove> <win|loss|interact|battle_start|forfeit> <command>";

    /**
     * Statues are read from the statue storage; anything else is cast to EntityNPC, which
     * NPCTrainer extends, so both the npc and the trainer use the NPC storage.
     */
    private static Object commands(String entity, EnumCommandTypes type) {
        return host.entities.get(entity) instanceof EntityStatue
                ? MelbeVo.STATUE_STORAGE.getCommands((EntityStatue) host.entities.get(entity), type)
                : MelbeVo.NPC_STORAGE.getCommands((EntityNPC) host.entities.get(entity), type);
    }

    @Test
    public void loadWritesConfigAndRegistersTedit() throws Exception {
        String file = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The Host constructor ran preInit when the class started, which wrote this default.
        assertTrue(file.contains("B:\"Forfeit equates to a Loss\"=false"));
        assertTrue(play("Ash /tedit list", "Ash click npc").contains("Please right-click the Pixelmon Entity"));
    }

    @Test
    public void badTeditLinesPrintUsageAndQueueNothing() {
        // The command manager first echoes the line as Ash's; the bare /tedit then answers with
        // the action list in chat.
        assertEquals("[Ash] /tedit\n[chat to Ash] /tedit <list|add|remove|removeall>\n", play("Ash /tedit"));
        assertTrue(play("Ash /tedit add bogus say hi").contains(ADD_USAGE));
        // A missing command text is rejected like an unknown type.
        assertTrue(play("Ash /tedit add win").contains(ADD_USAGE));
        // The click prints nothing, so none of the three bad lines left an edit waiting.
        assertEquals("", play("Ash click npc"));
    }

    @Test
    public void tabCompletionGivesActionsThenTypes() {
        // Completion lower-cases both sides, so "REM" matches remove and removeall in declared
        // order.
        assertEquals(Arrays.asList("remove", "removeall"), host.server.func_71187_D().complete(host.server, "/tedit REM"));
        // The trailing space leaves an empty last argument, which every type name starts with, so
        // all types come back.
        assertEquals(Arrays.asList(EnumCommandTypes.getValues()), host.server.func_71187_D().complete(host.server, "/tedit add "));
    }

    @Test
    public void listShowsEveryTrainerTypeAndInteractOfNpcAndStatue() {
        play("Ash /tedit add win give @pl diamond 1", "Ash click trainer");
        String trainer = play("Ash /tedit list", "Ash click trainer");
        // Entries are numbered from 1 and shown in red.
        assertTrue(trainer.contains("Win Commands:\n[chat to Ash] 1: " + TextFormatting.RED + "give @pl diamond 1\n"));
        // battle_start is listed as pre-battle.
        for (String type : new String[]{"loss", "forfeit", "pre-battle", "interact"}) {
            assertTrue(trainer.contains("This Trainer has no " + type + " commands."));
        }
        // A plain NPC lists only its interact commands.
        assertTrue(play("Ash /tedit list", "Ash click npc").contains("This NPC has no interact commands."));
        play("Ash /tedit add interact say hi", "Ash click statue");
        assertTrue(play("Ash /tedit list", "Ash click statue").contains("1: " + TextFormatting.RED + "say hi\n"));
    }

    @Test
    public void addStoresJoinedCommandUnderItsType() {
        // The words after the type are joined with single spaces into one command.
        play("Ash /tedit add battle_start give @pl potion 2", "Ash click trainer",
                "Ash /tedit add interact say hi @pl", "Ash click npc", "Ash /tedit add interact say hey", "Ash click statue");
        assertEquals(Collections.singletonList("give @pl potion 2"), commands("trainer", EnumCommandTypes.battle_start));
        // Each type keeps its own list, so the trainer's interact list stays empty.
        assertEquals(Collections.emptyList(), commands("trainer", EnumCommandTypes.interact));
        assertEquals(Collections.singletonList("say hi @pl"), commands("npc", EnumCommandTypes.interact));
        assertEquals(Collections.singletonList("say hey"), commands("statue", EnumCommandTypes.interact));
    }

    @Test
    public void removeDropsTheCommandAndAnAbsentOneChangesNothing() {
        play("Ash /tedit add loss say a", "Ash click trainer", "Ash /tedit add loss say b", "Ash click trainer",
                "Ash /tedit remove loss say a", "Ash click trainer");
        assertEquals(Collections.singletonList("say b"), commands("trainer", EnumCommandTypes.loss));
        // Removing text that is not stored leaves the list unchanged.
        play("Ash /tedit remove loss say zzz", "Ash click trainer");
        assertEquals(Collections.singletonList("say b"), commands("trainer", EnumCommandTypes.loss));
    }

    @Test
    public void removeallClearsOneTypeOrEveryType() {
        play("Ash /tedit add win say a", "Ash click npc", "Ash /tedit add interact say b", "Ash click npc",
                "Ash /tedit removeall win", "Ash click npc");
        // A plain NPC still keeps a win list, and removeall with a type clears only that list.
        assertEquals(Collections.emptyList(), commands("npc", EnumCommandTypes.win));
        assertEquals(Collections.singletonList("say b"), commands("npc", EnumCommandTypes.interact));
        // A misspelled type prints the removeall usage and changes nothing.
        assertTrue(play("Ash /tedit removeall wni", "Ash click npc").contains("/tedit removeall [win|"));
        assertEquals(Collections.singletonList("say b"), commands("npc", EnumCommandTypes.interact));
        play("Ash /tedit removeall", "Ash click npc");
        assertEquals(Collections.emptyList(), commands("npc", EnumCommandTypes.interact));
    }

    @Test
    public void editClickOnTrainerRunsNoInteractCommands() {
        play("Ash /tedit add interact say hi @pl", "Ash click trainer");
        // The edit click runs no interact commands, even after a tick.
        assertFalse(play("Ash /tedit list", "Ash click trainer", "tick").contains("[Server]"));
        // The next plain click queues the command, and it prints once over two ticks.
        assertEquals("[Server] /say hi Ash\n", play("Ash click trainer", "tick", "tick"));
    }

    @Test
    public void trainerHandlerRemovesByListedIndexOrTextAndRunsNothingOnEdit() {
        play("Ash /tedit add interact say hi", "Ash click trainer");
        NPCTrainer trainer = (NPCTrainer) host.entities.get("trainer");
        // The list is filled directly, giving [x, say b, say c].
        trainer.winCommands.addAll(Arrays.asList("x", "say b", "say c"));
        PlayerInteractEvent.EntityInteract click = new PlayerInteractEvent.EntityInteract(
                host.server.func_184103_al().func_152612_a("Ash"), EnumHand.MAIN_HAND, trainer);
        // "4" matches neither a listed number nor an entry and changes nothing. "x" removes by
        // text, giving [say b, say c]. "2" removes the second listed entry, leaving [say b].
        for (String remove : new String[]{"4", "x", "2"}) {
            play("Ash /tedit remove win " + remove);
            // The handler is called directly with the click, not posted on the event bus.
            new TrainerHandler().onInteract(click);
        }
        assertEquals(Collections.singletonList("say b"), trainer.winCommands);
        // None of these edit clicks queued the trainer's interact command.
        assertFalse(play("tick").contains("[Server]"));
    }

    @Test
    public void commandTypeMatchIgnoresCaseAndNull() {
        assertTrue(EnumCommandTypes.contains("Battle_Start"));
        // The whole name must match; a prefix is not enough.
        assertFalse(EnumCommandTypes.contains("battle"));
        assertFalse(EnumCommandTypes.contains(null));
    }
}

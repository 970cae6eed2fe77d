// Example host, not part of the mod: does the host's part for MelbeVo on the stand-ins (creates
// the server, loads the mod in the loader's order, holds a small world) and plays host actions,
// one a line, read from standard input. Every event goes through MinecraftForge.EVENT_BUS.
package example;

import com.melbevo.MelbeVo;
import com.pixelmongenerations.api.events.BattleStartEvent;
import com.pixelmongenerations.api.events.npc.BeatTrainerEvent;
import com.pixelmongenerations.api.events.npc.LostToTrainerEvent;
import com.pixelmongenerations.common.battle.controller.participants.BattleParticipant;
import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.common.entity.pixelmon.EntityStatue;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmongenerations.core.storage.PlayerStorage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Host {
    private static final String HINT = "lines: <player> /<command> | <player> click npc|trainer|statue"
            + " | <player> battle|beat|lose|flee trainer | <player> gui open|close | <player> logout|login | tick";
    public final MinecraftServer server = new MinecraftServer();
    private final WorldServer world = new WorldServer();
    /** The world's npc, trainer and statue, by name. */
    public final Map<String, Entity> entities = new HashMap<>();
    private final Map<String, EntityPlayerMP> players = new HashMap<>();

    public Host(File configFile) {
        MelbeVo mod = new MelbeVo();
        mod.preInit(new FMLPreInitializationEvent(configFile));
        mod.init(new FMLInitializationEvent());
        mod.onServerStart(new FMLServerStartingEvent(server));
        spawnEntities();
    }

    /** Puts a new plain NPC, trainer (with one able Pokémon) and statue in the world. */
    public void spawnEntities() {
        NPCTrainer trainer = new NPCTrainer("trainer");
        trainer.getPokemonStorage().party.add(new NBTTagCompound());
        entities.put("npc", new EntityNPC("npc"));
        entities.put("trainer", trainer);
        entities.put("statue", new EntityStatue("statue"));
    }

    public void handle(String line) {
        String[] words = line.trim().split(" ", 2);
        if (line.trim().equals("tick")) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
            return;
        } else if (words.length < 2) {
            System.out.println(HINT);
            return;
        }
        EntityPlayerMP player = players.computeIfAbsent(words[0], this::login);
        PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage(player).get();
        NPCTrainer trainer = (NPCTrainer) entities.get("trainer");
        String action = words[1];
        if (action.startsWith("/")) {
            server.func_71187_D().func_71556_a(player, action);
        } else if (action.matches("click (npc|trainer|statue)")) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, EnumHand.MAIN_HAND, entities.get(action.substring(6))));
        } else if (action.equals("battle trainer")) {
            MinecraftForge.EVENT_BUS.post(new BattleStartEvent(new BattleParticipant[]{new BattleParticipant(player)},
                    new BattleParticipant[]{new BattleParticipant(trainer)}));
        } else if (action.equals("beat trainer")) {
            MinecraftForge.EVENT_BUS.post(new BeatTrainerEvent(player, trainer));
        } else if (action.equals("lose trainer") || action.equals("flee trainer")) {
            // Losing faints the player's party; fleeing leaves both parties able to fight.
            for (NBTTagCompound pokemon : storage.party) {
                if (action.startsWith("lose")) {
                    pokemon.func_74782_a("IsFainted", new NBTTagString("true"));
                } else {
                    pokemon.func_82580_o("IsFainted");
                }
            }
            MinecraftForge.EVENT_BUS.post(new LostToTrainerEvent(player, trainer));
        } else if (action.matches("gui (open|close)")) {
            storage.guiOpened = action.equals("gui open");
        } else if (action.equals("logout")) {
            server.func_184103_al().logout(player);
        } else if (action.equals("login")) {
            server.func_184103_al().login(player);
        } else {
            System.out.println(HINT);
        }
    }

    /** A new player, online, with a party of one Pokémon able to fight. */
    private EntityPlayerMP login(String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        PlayerStorage storage = new PlayerStorage();
        storage.party.add(new NBTTagCompound());
        PixelmonStorage.pokeBallManager.setPlayerStorage(player, storage);
        server.func_184103_al().login(player);
        return player;
    }

    public static void main(String[] args) throws IOException {
        Host host = new Host(new File("config", "melbevo.cfg"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            host.handle(line);
        }
    }
}

/*
 * Turns Pixelmon battle events into command triggers for the NPCTrainer involved, naming each type
 * from the trainer's side: the player beating the trainer fires loss, the trainer beating the
 * player fires win or forfeit, and any battle that includes a trainer fires battle_start. Every
 * trigger goes through CommandHandler.queueCommands, so the commands run on a later tick.
 */
package com.melbevo.events;

import com.pixelmongenerations.api.events.BattleStartEvent;
import com.pixelmongenerations.api.events.npc.BeatTrainerEvent;
import com.pixelmongenerations.api.events.npc.LostToTrainerEvent;
import com.pixelmongenerations.common.battle.controller.participants.BattleParticipant;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmongenerations.core.storage.PlayerStorage;
import com.melbevo.MelbeVo;
import com.melbevo.enums.EnumCommandTypes;

import java.util.Optional;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PixelEvents {
    @SubscribeEvent
    public void onTrainerBeat(BeatTrainerEvent event) {
        EntityPlayerMP player = event.getPlayer();
        NPCTrainer trainer = event.getTrainer();
        // The player won, so this is the trainer's loss.
        CommandHandler.queueCommands(trainer, player, EnumCommandTypes.loss);
    }

    @SubscribeEvent
    public void onTrainerWon(LostToTrainerEvent event) {
        EntityPlayerMP player = event.getPlayer();
        NPCTrainer trainer = event.getTrainer();
        // With forfeitIsLoss set, the party check is skipped and a forfeit also runs the win
        // commands.
        if (this.checkIfBattleEndedNormally(player, trainer) || MelbeVo.CONFIG.forfeitIsLoss) {
            CommandHandler.queueCommands(trainer, player, EnumCommandTypes.win);
        } else {
            this.onTrainerForfeit(trainer, player);
        }

    }

    private void onTrainerForfeit(NPCTrainer trainer, EntityPlayer player) {
        CommandHandler.queueCommands(trainer, player, EnumCommandTypes.forfeit);
    }

    @SubscribeEvent
    public void onTrainerBattleStarted(BattleStartEvent event) {
        boolean trainerFound = false;
        NPCTrainer npcTrainer = null;
        EntityPlayerMP player = null;

        // Both sides are scanned the same way; if several trainers or players take part, the last
        // of each seen, side two after side one, is used.
        for (BattleParticipant participant : event.getParticipantOne()) {
            if (participant.getEntity() instanceof NPCTrainer) {
                trainerFound = true;
                npcTrainer = (NPCTrainer)participant.getEntity();
            } else if (participant.getEntity() instanceof EntityPlayerMP) {
                player = (EntityPlayerMP)participant.getEntity();
            }
        }

        for (BattleParticipant participant : event.getParticipantTwo()) {
            if (participant.getEntity() instanceof NPCTrainer) {
                trainerFound = true;
                npcTrainer = (NPCTrainer)participant.getEntity();
            } else if (participant.getEntity() instanceof EntityPlayerMP) {
                player = (EntityPlayerMP)participant.getEntity();
            }
        }

        // Battles with no NPCTrainer queue nothing.
        if (trainerFound) {
            CommandHandler.queueCommands(npcTrainer, player, EnumCommandTypes.battle_start);
        }

    }

    /**
     * Treats the battle as ended normally unless both sides still have a Pokémon able to fight,
     * since the expression equals not both. Player able with trainer fainted out gives true; both
     * able gives false and counts as a forfeit. A player with no storage counts as a normal end.
     */
    private boolean checkIfBattleEndedNormally(EntityPlayer player, NPCTrainer trainer) {
        Optional<PlayerStorage> optStorage = PixelmonStorage.pokeBallManager.getPlayerStorage((EntityPlayerMP)player);
        if (!optStorage.isPresent()) {
            return true;
        } else {
            boolean playerParty = optStorage.get().getFirstAblePokemon(((EntityPlayerMP)player).func_71121_q()) != null;
            boolean trainerParty = trainer.getPokemonStorage().getFirstAblePokemonParty(((EntityPlayerMP)player).func_71121_q()) != null;
            return !playerParty && !trainerParty || playerParty != trainerParty;
        }
    }
}

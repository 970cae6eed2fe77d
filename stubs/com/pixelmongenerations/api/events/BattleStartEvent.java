// Stand-in for Pixelmon Generations' BattleStartEvent (host code): posted as a battle begins,
// with the participants of each side.
package com.pixelmongenerations.api.events;

import com.pixelmongenerations.common.battle.controller.participants.BattleParticipant;

import net.minecraftforge.fml.common.eventhandler.Event;

public class BattleStartEvent extends Event {
    private final BattleParticipant[] participantOne;
    private final BattleParticipant[] participantTwo;

    public BattleStartEvent(BattleParticipant[] participantOne, BattleParticipant[] participantTwo) {
        this.participantOne = participantOne;
        this.participantTwo = participantTwo;
    }

    public BattleParticipant[] getParticipantOne() {
        return participantOne;
    }

    public BattleParticipant[] getParticipantTwo() {
        return participantTwo;
    }
}

/*
 * Wires gesture listeners on an actor so that a tap and a press-and-hold open two different
 * tooltips for the same pet. Both binders use the same pattern: a basic details table on tap and
 * the spell list on hold, each built once here and reused for every later gesture on that actor.
 */
package ui.details;

import database2.FileDescriptorInitializerF;
import com.badlogic.gdx.scenes.scene2d.Actor;

import app.assets.Assets;
import app.messages.PetCatalog.PetInfo;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;

import java.util.concurrent.Callable;

public class DetailsListenerBinder {

    /**
     * For a pet the player owns, a tap shows OwnedPetDetails, loaded from the owned-pet record,
     * and a hold shows the spell list, loaded through a separate catalog loader. The two loaders
     * are independent, so each tooltip loads its own data.
     */
    public static void bindOwnedPetListeners(Actor actor, Assets uiContext, AppContext context,
                                              UserSettings localizer,
                                              Callable<FileDescriptorInitializerF.Histogram.Pet> ownedLoader,
                                              Callable<PetInfo> petLoader) {
        OwnedPetDetails ownedPetDetails = new OwnedPetDetails(uiContext, context, localizer, ownedLoader);
        PetSpellsDetails spellsDetails = new PetSpellsDetails(uiContext, localizer, petLoader);
        actor.addListener(DetailsListeners.createTapListener(ownedPetDetails));
        actor.addListener(DetailsListeners.createHoldListener(spellsDetails));
    }

    /**
     * For a catalog pet, one loader feeds both tooltips, so the tap view and the spell view always
     * describe the same PetInfo.
     */
    public static void bindPetListeners(Actor actor, GameSession gameState, Assets uiContext,
                                         AppContext context, UserSettings localizer,
                                         Callable<PetInfo> loader) {
        PetDetails petDetails = new PetDetails(gameState, uiContext, context, localizer, loader);
        PetSpellsDetails spellsDetails = new PetSpellsDetails(uiContext, localizer, loader);
        actor.addListener(DetailsListeners.createTapListener(petDetails));
        actor.addListener(DetailsListeners.createHoldListener(spellsDetails));
    }
}

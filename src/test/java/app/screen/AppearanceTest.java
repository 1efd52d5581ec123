package app.screen;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import org.junit.Test;

import database2.AppearanceProto;
import database2.FileDescriptorInitializerF.Histogram;
import database2.RequestProto;
import game.OutfitBuilder;

/** The wardrobe and the mount, opened from the HUD's containers. */
public class AppearanceTest {
    private final WorldHarness world;

    public AppearanceTest() {
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setMountTable(AppearanceProto.MountList.newBuilder()
                .addMount(AppearanceProto.MountList.MountEntry.newBuilder().setId(1).build()));
        login.getTitleBytesBuilder().getEntryBuilder().setLevel(100);
        login.setHistogram(Histogram.newBuilder().addBuckets(Histogram.Pet.newBuilder().setPetId(1)));
        // The addons of the outfit a new character wears are its own.
        login.getConfigBuilder().addRightId(43).addRightId(73).addRightId(2004).addLeftId(1);
        world = new WorldHarness(login);
    }

    /** From the HUD's containers to one of them. */
    private void openContainer(String name) {
        WorldHarness.click(world.named("containersButton"));
        WorldHarness.click(world.named(name + "Button"));
        world.frame();
    }

    /** An actor of the dialog on top. */
    private <T extends Actor> T shown(String name) {
        return world.find(world.dialogs.getCurrent().getWindow(), actor -> name.equals(actor.getName()));
    }

    @Test
    public void wardrobeSavesTheOutfitWorn() {
        openContainer("clothing");
        WorldHarness.click(shown("saveButton"));
        assertEquals(OutfitBuilder.buildOutfit(world.session.getPlayer().getKind()).getClothing(),
                world.last().getAction().getChangeOutfit().getOutfit().getClothing());
    }

    @Test
    public void mountTabRidesAnOwnedMount() {
        openContainer("mount");
        // The first row is "none"; the owned horse follows.
        world.<List<?>>named("mountList").setSelectedIndex(1);
        WorldHarness.click(shown("selectButton"));
        assertEquals(1, world.last().getAction().getChangeMount().getValue());
    }

    @Test
    public void outfitPanelRecoloursALayerAndSaves() {
        openContainer("clothing");
        WorldHarness.click(shown("outfitsButton"));
        // The second layer, then the sixth colour of the grid.
        this.<com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?>>shown("layersSelectBox").setSelectedIndex(1);
        WorldHarness.click(this.<com.badlogic.gdx.scenes.scene2d.Group>shown("colorsPanel").getChild(5));
        WorldHarness.click(shown("saveButton"));
        assertEquals(5, world.last().getAction().getChangeOutfit().getOutfit().getOutfit().getSecondaryColorIndex());
    }

    @Test
    public void petPanelChoosesAnOwnedPet() {
        openContainer("pet");
        // The first row is "none"; the owned pet follows.
        world.<List<?>>named("petList").setSelectedIndex(1);
        WorldHarness.click(shown("selectButton"));
        assertEquals(1, world.last().getAction().getChangePet().getValue());
    }
}

package app.screen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Section 20 of the jobs: the settings inside the game, reached from the HUD's misc button. */
public class GameSettingsTest {

    @Test
    public void streamingSettingsSendTheOptOut() {
        WorldHarness world = new WorldHarness();
        WorldHarness.click(world.named("miscButton"));
        WorldHarness.click(world.named("advancedButton"));
        WorldHarness.click(world.named("streamingSettingsButton"));
        // Rewarded streams start on; the user turns them off and the whole flag set goes out.
        WorldHarness.click(world.named("rewardedStreamsCheckBox"));
        assertTrue(world.last().getClientRequest().getEnvelope().getOptions().getBeta());
    }
}

package app.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import database2.Records;

/**
 * Jobs 54-63 of the inventory: the staff's account-level tools.
 */
public class AdminJobsTest {
    private final AccountScreens s = new AccountScreens();

    @Test
    public void job54AdminMenuOffersToolsByRole() {
        s.loggedIn().setConfig(Records.UserRole.Role.VOLUNTEER_AGENT);
        s.open(AdminMenuScreen.class);
        assertFalse(s.has("createCouponsButton"));
        s.click("listEntriesButton");
        assertEquals(AdminEntriesScreen.class, s.screen.getNextScreen());

        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(AdminMenuScreen.class);
                s.click("createCouponsButton");
        assertEquals(CreateCouponsTab.class, s.screen.getNextScreen());
    }
}
